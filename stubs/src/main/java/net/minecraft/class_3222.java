// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (intermediary class_3222); not the game.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974;

    public class_3222(class_3218 world) {
        super(world);
        this.field_13974 = new class_3225(this);
    }
}
