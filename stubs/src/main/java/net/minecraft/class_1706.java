// Stand-in for Minecraft 1.20.1's AnvilScreenHandler (intermediary class_1706): two inputs and the output in slot 2;
// not the game.
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1706() {
        super(3);
    }

    /** canTakeOutput: the game's answer here is whether a result is present. */
    public boolean method_24927(class_1657 player, boolean present) {
        // The player is ignored; the game also needs a cost above zero and enough levels or
        // creative mode.
        return present;
    }
}
