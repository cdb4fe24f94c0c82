// Stand-in for Minecraft 1.20.1's LootContextType (intermediary class_176); not the game.
package net.minecraft;

public class class_176 {
}
