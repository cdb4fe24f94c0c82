// Stand-in for Minecraft 1.20.1's ScreenHandler (intermediary class_1703): its slots; not the game.
package net.minecraft;

import java.util.List;

public abstract class class_1703 {
    private final List<class_1735> slots;

    protected class_1703(int slots) {
        this.slots = java.util.stream.Stream.generate(class_1735::new).limit(slots).toList();
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }
}
