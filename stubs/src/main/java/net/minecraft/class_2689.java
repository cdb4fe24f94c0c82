// Stand-in for Minecraft 1.20.1's StateManager (intermediary class_2689): a block's properties; not the game.
package net.minecraft;

import java.util.List;

public class class_2689 {
    final List<class_2769<?>> properties;

    class_2689(List<class_2769<?>> properties) {
        this.properties = properties;
    }

    public class_2769<?> method_11663(String name) {
        return properties.stream().filter(property -> property.name.equals(name)).findFirst().orElse(null);
    }
}
