// Stand-in for Minecraft 1.20.1's LootContextParameter (intermediary class_169); not the game.
package net.minecraft;

public class class_169<T> {
}
