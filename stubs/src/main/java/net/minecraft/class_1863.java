// Stand-in for Minecraft 1.20.1's RecipeManager (intermediary class_1863): a few smelting recipes, matched on the
// inventory's first stack; not the game.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
    private final List<class_3861> smelting = List.of(
            recipe("raw_iron", "iron_ingot"), recipe("sand", "glass"), recipe("oak_log", "charcoal"));

    private static class_3861 recipe(String input, String output) {
        return new class_3861(class_1802.get(input), new class_1799(class_1802.get(output)));
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_8132(class_3956<T> type, class_1263 inventory, class_1937 world) {
        class_1792 item = inventory.method_5438(0).method_7909();
        return type == class_3956.field_17546
                ? (Optional<T>) smelting.stream().filter(recipe -> recipe.input == item).findFirst()
                : Optional.empty();
    }
}
