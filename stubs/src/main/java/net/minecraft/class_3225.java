// Stand-in for Minecraft 1.20.1's ServerPlayerInteractionManager (intermediary class_3225): breaking and
// right-clicking a block, as the game does it in short; not the game.
package net.minecraft;

public class class_3225 {
    protected class_3218 field_14007;
    protected class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
        this.field_14007 = (class_3218) player.method_37908();
    }

    /** tryBreakBlock: air stays, anything else goes, dropping its stacks where the tool can harvest it. */
    public boolean method_14266(class_2338 pos) {
        class_2680 state = field_14007.method_8320(pos);
        if (state.method_26215()) return false;
        class_1799 tool = field_14008.method_6047();
        field_14007.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        if (tool.method_7951(state)) class_2248.method_9511(state, field_14007, pos, null, field_14008, tool);
        tool.method_7970(1, field_14007.method_8409(), field_14008);
        return true;
    }

    /** interactBlock: nothing here handles a click. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        return class_1269.field_5811;
    }
}
