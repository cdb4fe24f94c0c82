// Stand-in for Minecraft 1.20.1's LootContextParameters (intermediary class_181); not the game.
package net.minecraft;

public class class_181 {
    /** THIS_ENTITY, ORIGIN, TOOL. */
    public static final class_169<class_1297> field_1226 = new class_169<>();
    public static final class_169<class_243> field_24424 = new class_169<>();
    public static final class_169<class_1799> field_1229 = new class_169<>();
}
