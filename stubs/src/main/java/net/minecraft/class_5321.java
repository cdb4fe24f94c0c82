// Stand-in for Minecraft 1.20.1's RegistryKey (intermediary class_5321); not the game.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
    public static <T> class_5321<T> method_29180(class_2960 id) {
        return new class_5321<>(id);
    }
}
