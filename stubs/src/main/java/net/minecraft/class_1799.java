// Stand-in for Minecraft 1.20.1's ItemStack (intermediary class_1799): item, count, damage and enchantments; not the game.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = damage;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage;
    }

    /** Adds the damage; true when that uses the item up. */
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        if (method_7936() <= 0) return false;
        // Random and player are ignored; the game lets Unbreaking skip damage.
        damage += amount;
        return damage >= method_7936();
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(class_7923.field_41178.method_10221(item));
    }

    /** True where the block needs no tool, or this is of the needed kind and tier. */
    public boolean method_7951(class_2680 state) {
        class_2248 block = state.method_26204();
        return block.tool == null || method_31573(block.tool) && item.tier >= block.tier;
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public class_1799 method_7972() {
        // The game returns EMPTY for an empty stack.
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
