// Stand-in for Minecraft 1.20.1's DynamicRegistryManager (intermediary class_5455); not the game.
package net.minecraft;

public interface class_5455 {
}
