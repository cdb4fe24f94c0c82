// Stand-in for Minecraft 1.20.1's SimpleInventory (intermediary class_1277); not the game.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(class_1799... stacks) {
        this.stacks = stacks;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // An out-of-range slot throws here, where the game's SimpleInventory returns the empty
        // stack.
        return stacks[slot];
    }
}
