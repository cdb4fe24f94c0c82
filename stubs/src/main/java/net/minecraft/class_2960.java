// Stand-in for Minecraft 1.20.1's Identifier (intermediary class_2960); not the game.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** "namespace:path", or a plain path in the minecraft namespace. */
    public class_2960(String id) {
        // Unlike the game, characters are not validated.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
