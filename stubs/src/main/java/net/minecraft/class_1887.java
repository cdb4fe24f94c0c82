// Stand-in for Minecraft 1.20.1's Enchantment (intermediary class_1887), with the game's defaults; not the game.
package net.minecraft;

public abstract class class_1887 {
    public final class_1886 field_9083;

    /**
     * Ignores rarity and slots, which the game stores for its rarity and equipment lookups.
     */
    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.field_9083 = target;
    }

    public int method_8187() {
        return 1;
    }

    public int method_8183() {
        return 1;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8192(class_1799 stack) {
        return field_9083.method_8177(stack.method_7909());
    }

    public String method_8184() {
        class_2960 id = class_7923.field_41176.method_10221(this);
        return "enchantment." + id.namespace() + "." + id.path();
    }

    /** Rarity: UNCOMMON, RARE, VERY_RARE. */
    public enum class_1888 {
        field_9090, field_9088, field_9091
    }
}
