// Stand-in for Minecraft 1.20.1's Blocks (intermediary class_2246): the blocks the mod names and those its jobs
// need, each under its minecraft: id, with a block item where the game has one; not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(null, 0), false);
    public static final class_2248 field_10306 = register("jungle_log", new class_2248(null, 0), true);
    public static final class_2248 field_10254 = register("stripped_jungle_log", new class_2248(null, 0), true);
    public static final class_2248 field_10293 = register("wheat", new class_2302(7, "wheat", "wheat_seeds"), false);
    public static final class_2248 field_10341 = register("beetroots", new class_2302(3, "beetroot", "beetroot_seeds"), false);
    public static final class_2248 field_10302 = register("cocoa", new class_2282(), false);
    public static final class_2248 field_9974 = register("nether_wart", new class_2248(null, 0, class_2758.method_11867("age", 0, 3)) {
        @Override
        protected List<class_1799> drops(class_2680 state) {
            int age = state.method_11654((class_2758) method_9595().method_11663("age"));
            // Fixed count: two when fully grown, where the game drops two to four.
            return new ArrayList<>(List.of(new class_1799(class_1802.get("nether_wart"), age == 3 ? 2 : 1)));
        }
    }, true);
    public static final class_2248 field_9984 = register("pumpkin_stem", new class_2248(null, 0, class_2758.method_11867("age", 0, 7)), false);
    public static final class_2248 field_10168 = register("melon_stem", new class_2248(null, 0, class_2758.method_11867("age", 0, 7)), false);
    public static final class_2248 field_10261 = register("pumpkin", new class_2248(null, 0), true);
    /**
     * Drops the melon block itself, where the game drops slices without silk touch.
     */
    public static final class_2248 field_10545 = register("melon", new class_2248(null, 0), true);
    public static final class_2248 field_10424 = register("sugar_cane", new class_2248(null, 0), true);
    public static final class_2248 field_10029 = register("cactus", new class_2248(null, 0), true);

    static {
        for (String id : new String[] {"oak_log", "oak_leaves", "sand", "dirt"}) register(id, new class_2248(null, 0), true);
        // Drops stone itself here, where the game drops cobblestone without silk touch.
        register("stone", new class_2248(class_3489.field_42614, 0), true);
        ore("coal_ore", "coal", 0);
        ore("iron_ore", "raw_iron", 1);
        ore("diamond_ore", "diamond", 2);
    }

    private static class_2248 register(String id, class_2248 block, boolean withItem) {
        if (withItem) class_1802.register(id);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }

    /** An ore that needs a pickaxe of the given tier and drops its raw item. */
    private static void ore(String id, String drop, int tier) {
        register(id, new class_2248(class_3489.field_42614, tier) {
            @Override
            protected List<class_1799> drops(class_2680 state) {
                // Always one item, ignoring fortune unlike the game.
                return new ArrayList<>(List.of(new class_1799(class_1802.get(drop))));
            }
        }, true);
    }
}
