// Stand-in for Minecraft 1.20.1's LootTables (intermediary class_39); not the game.
package net.minecraft;

public class class_39 {
    /** FISHING_GAMEPLAY. */
    public static final class_2960 field_353 = new class_2960("gameplay/fishing");
}
