// Stand-in for Minecraft 1.20.1's BlockEntity (intermediary class_2586); no block here has one; not the game.
package net.minecraft;

public class class_2586 {
}
