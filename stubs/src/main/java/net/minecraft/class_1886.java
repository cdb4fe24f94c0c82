// Stand-in for Minecraft 1.20.1's EnchantmentTarget (intermediary class_1886); not the game.
package net.minecraft;

public enum class_1886 {
    /** DIGGER: mining tools. */
    field_9069,
    /** FISHING_ROD. */
    field_9072;

    public boolean method_8177(class_1792 item) {
        return item.target == this;
    }
}
