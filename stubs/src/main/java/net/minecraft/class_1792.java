// Stand-in for Minecraft 1.20.1's Item (intermediary class_1792): durability, a tool tier (-1 for none) and the
// enchantment target it belongs to; not the game.
package net.minecraft;

public class class_1792 {
    final int maxDamage;
    final int tier;
    final class_1886 target;

    public class_1792(int maxDamage, int tier, class_1886 target) {
        this.maxDamage = maxDamage;
        this.tier = tier;
        this.target = target;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }
}
