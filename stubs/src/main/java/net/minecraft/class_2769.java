// Stand-in for Minecraft 1.20.1's Property (intermediary class_2769); not the game.
package net.minecraft;

import java.util.Collection;

public abstract class class_2769<T extends Comparable<T>> {
    final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public abstract Collection<T> method_11898();
}
