// Stand-in for Minecraft 1.20.1's Registries (intermediary class_7923); not the game.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2370<>();
    public static final class_7922<class_1792> field_41178 = new class_2370<>();
    public static final class_2378<class_1887> field_41176 = new class_2370<>();
}
