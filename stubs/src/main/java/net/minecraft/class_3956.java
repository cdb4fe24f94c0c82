// Stand-in for Minecraft 1.20.1's RecipeType (intermediary class_3956); not the game.
package net.minecraft;

public interface class_3956<T> {
    /** SMELTING. */
    class_3956<class_3861> field_17546 = new class_3956<>() {
    };
}
