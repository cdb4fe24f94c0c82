/*
 * Checks which of the mod's enchantments the enchanting-table helper offers for each tool, and at
 * what level. It also checks whether the anvil's take check passes for a result carrying
 * Lumberjack. The static block runs Host.start, so the mod is initialized before any registry
 * lookup.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;

class EnchantingAndAnvilTest {
    static {
        Host.start();
    }

    /** The enchantments the table offers for the item at the power, with their levels. */
    private static Map<class_1887, Integer> offered(String item, int power) {
        // The tests compare whole maps, so any extra enchantment offered, vanilla ones included,
        // fails the assertion; a repeated entry would keep only its last level.
        Map<class_1887, Integer> offered = new HashMap<>();
        for (class_1889 entry : class_1890.method_8229(power, new class_1799(Host.item(item)), false)) {
            offered.put(entry.field_9093, entry.field_9094);
        }
        return offered;
    }

    @Test
    void offersEachEnchantmentOnlyForItsOwnTools() {
        assertEquals(Map.of(ModEnchantments.LUMBERJACK, 1), offered("diamond_axe", 25));
        assertEquals(Map.of(ModEnchantments.TOMMYKNOCKER, 1), offered("diamond_pickaxe", 25));
        assertEquals(Map.of(ModEnchantments.SUPERHEAT, 1), offered("diamond_shovel", 25));
        assertEquals(Map.of(ModEnchantments.THRESHING, 3), offered("diamond_hoe", 25));
        // The level follows the power: 9 gives level 1 and 27 gives level 3.
        assertEquals(Map.of(ModEnchantments.STINGER_HOOK, 1), offered("fishing_rod", 9));
        assertEquals(Map.of(ModEnchantments.STINGER_HOOK, 3), offered("fishing_rod", 27));
    }

    private static boolean canTake(String item, boolean present) {
        class_1706 anvil = new class_1706();
        class_1799 result = new class_1799(Host.item(item));
        result.method_7978(ModEnchantments.LUMBERJACK, 1);
        // Only the stack in slot 2, the result here, is set; the other slots stay empty.
        anvil.method_7611(2).method_7673(result);
        return anvil.method_24927(null, present);
    }

    @Test
    void keepsLumberjackOnAxesAtTheAnvil() {
        // Lumberjack on a pickaxe fails even with the flag true; on an axe the flag alone decides.
        assertFalse(canTake("diamond_pickaxe", true));
        assertTrue(canTake("diamond_axe", true));
        assertFalse(canTake("diamond_axe", false));
    }
}
