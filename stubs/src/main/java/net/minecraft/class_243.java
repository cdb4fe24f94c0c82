// Stand-in for Minecraft 1.20.1's Vec3d (intermediary class_243); not the game.
package net.minecraft;

public record class_243(double x, double y, double z) {
}
