// Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297): a world, a position, a velocity and an age;
// not the game.
package net.minecraft;

public abstract class class_1297 {
    public int field_6012;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);

    protected class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        method_5814(x, y, z);
    }

    /**
     * Only stores the coordinates, unlike the game, which also moves the entity's bounding box.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public class_1937 method_37908() {
        return world;
    }
}
