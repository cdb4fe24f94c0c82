/*
 * Reels in a bobber ten blocks east of a player and counts the item and orb entities it spawns. It
 * checks the extra catches Stinger Hook adds per level, and that nothing comes without a fish on
 * the line.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class StingerHookTest {
    /** Reels in a bobber ten blocks east of the player; returns what use answered. */
    private static int reel(class_3218 world, int level, boolean fishOn) {
        class_3222 player = Host.player(world, "fishing_rod", ModEnchantments.STINGER_HOOK, level);
        class_1536 bobber = new class_1536(player, world);
        bobber.method_5814(10, 0, 0);
        // A hookCountdown of 1 stands for a fish on the line; at its default nothing is caught.
        if (fishOn) bobber.hookCountdown = 1;
        return bobber.method_6957(player.method_6047());
    }

    @Test
    void rollsTheLootOnceMorePerLevelTowardThePlayer() {
        class_3218 world = Host.world();
        assertEquals(1, reel(world, 2, true));
        List<class_1542> items = Host.entities(world, class_1542.class);
        // Level 2 gives three catches, the normal one plus one per level, with an orb for each.
        assertEquals(3, items.size());
        // A negative x velocity sends each item west, toward the player at the origin.
        items.forEach(item -> assertTrue(item.method_18798().x() < 0));
        assertEquals(3, Host.entities(world, class_1303.class).size());
    }

    @Test
    void givesTheNormalCatchWithoutTheEnchantmentAndNothingWithNoFish() {
        class_3218 world = Host.world();
        assertEquals(1, reel(world, 0, true));
        assertEquals(1, Host.entities(world, class_1542.class).size());

        world = Host.world();
        assertEquals(0, reel(world, 2, false));
        assertEquals(0, Host.entities(world, class_1542.class).size());
        assertEquals(0, Host.entities(world, class_1303.class).size());
    }
}
