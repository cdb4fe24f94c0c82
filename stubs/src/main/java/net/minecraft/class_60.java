// Stand-in for Minecraft 1.20.1's LootManager (intermediary class_60): the fishing table of a few weighted entries
// (fish, junk, treasure); any other id has an empty table; not the game.
package net.minecraft;

import java.util.Map;

public class class_60 {
    private final Map<class_2960, class_52> tables = Map.of(class_39.field_353,
            new class_52(Map.of("cod", 60, "salmon", 25, "stick", 10, "name_tag", 5)));

    public class_52 getLootTable(class_2960 id) {
        return tables.getOrDefault(id, new class_52(Map.of()));
    }
}
