/*
 * Breaks a block with an iron shovel and counts the items left in the world. It checks that
 * Superheat smelts fresh drops, but not drops without a recipe, older item entities or the drops
 * of a plain shovel.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static seldavan.enchantmentsinfinitum.Host.dropped;
import static seldavan.enchantmentsinfinitum.Host.place;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

class SuperheatTest {
    private static class_3218 broken(String block, int level) {
        class_3218 world = Host.world();
        place(world, block, 0, 0, 0);
        Host.player(world, "iron_shovel", ModEnchantments.SUPERHEAT, level).field_13974.method_14266(new class_2338(0, 0, 0));
        return world;
    }

    @Test
    void smeltsTheFreshDrop() {
        class_3218 world = broken("sand", 1);
        assertEquals(1, dropped(world, "glass"));
        assertEquals(0, dropped(world, "sand"));
    }

    @Test
    void leavesDropsWithoutARecipeOlderItemsAndDropsOfAPlainShovel() {
        // Dirt has no smelting recipe, so it drops as is.
        assertEquals(1, dropped(broken("dirt", 1), "dirt"));
        assertEquals(1, dropped(broken("sand", 0), "sand"));

        class_3218 world = Host.world();
        place(world, "sand", 0, 0, 0);
        class_1542 old = new class_1542(world, 1.5, 0.5, 0.5, new class_1799(Host.item("raw_iron"), 3));
        // Only the stack named old gets 20 in field_6012; fresh keeps the default.
        old.field_6012 = 20;
        world.method_8649(old);
        class_1542 fresh = new class_1542(world, -0.5, 0.5, 0.5, new class_1799(Host.item("raw_iron"), 3));
        world.method_8649(fresh);
        Host.player(world, "iron_shovel", ModEnchantments.SUPERHEAT, 1).field_13974.method_14266(new class_2338(0, 0, 0));
        assertEquals(3, dropped(world, "raw_iron"));
        // The fresh raw iron was spawned before the break, not dropped by it, yet it still turns
        // into three ingots. The choice rests on the item's freshness, not its source.
        assertEquals(3, dropped(world, "iron_ingot"));
        assertEquals(1, dropped(world, "glass"));
    }
}
