/*
 * Breaks the bottom log of a small tree with an axe and checks what Lumberjack fells, drops and
 * costs in durability. tree builds a fresh world on each call, and logsLeft looks only at the four
 * trunk positions.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static seldavan.enchantmentsinfinitum.Host.dropped;
import static seldavan.enchantmentsinfinitum.Host.place;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class LumberjackTest {
    /** A trunk of four logs with three leaves on top, and a log touching the trunk only by an edge. */
    private static class_3218 tree() {
        class_3218 world = Host.world();
        for (int y = 0; y < 4; y++) place(world, "oak_log", 0, y, 0);
        place(world, "oak_leaves", 0, 4, 0);
        place(world, "oak_leaves", 1, 3, 0);
        place(world, "oak_leaves", -1, 3, 0);
        // This log at (1,1,1) meets the trunk log at (0,1,0) only along an edge, so it must
        // survive the fell.
        place(world, "oak_log", 1, 1, 1);
        return world;
    }

    private static int logsLeft(class_3218 world) {
        int left = 0;
        for (int y = 0; y < 4; y++) if (!world.method_8320(new class_2338(0, y, 0)).method_26215()) left++;
        return left;
    }

    @Test
    void fellsTheLogsAndLeavesJoinedFaceToFace() {
        class_3218 world = tree();
        class_3222 player = Host.player(world, "diamond_axe", ModEnchantments.LUMBERJACK, 1);
        // The three logs above and the three leaves go with the clicked log, and the leaves drop
        // as items too.
        assertTrue(player.field_13974.method_14266(new class_2338(0, 0, 0)));
        assertEquals(0, logsLeft(world));
        assertEquals("minecraft:air", Host.blockAt(world, 0, 4, 0));
        assertEquals(4, dropped(world, "oak_log"));
        assertEquals(3, dropped(world, "oak_leaves"));
        assertEquals("minecraft:oak_log", Host.blockAt(world, 1, 1, 1));
        // Damage 7 is one per block felled: four logs and three leaves.
        assertEquals(7, player.method_6047().method_7919());
    }

    @Test
    void stopsAtTheConfiguredLimitAtOneDurabilityLeftAndWithoutTheEnchantment() throws Exception {
        Host.withConfig("{\"lumberjackLogBreakLimit\": 2}", () -> {
            class_3218 world = tree();
            Host.player(world, "diamond_axe", ModEnchantments.LUMBERJACK, 1).field_13974.method_14266(new class_2338(0, 0, 0));
            // With a limit of 2, three of the four logs break, the clicked one plus two more,
            // leaving one.
            assertEquals(1, logsLeft(world));
        });

        class_3218 world = tree();
        class_3222 player = Host.player(world, "wooden_axe", ModEnchantments.LUMBERJACK, 1);
        player.method_6047().method_7974(56);
        player.field_13974.method_14266(new class_2338(0, 0, 0));
        // A wooden axe has 59 uses. From 56 damage two logs break, bringing damage to 58, and the
        // fell stops with one use left.
        assertEquals(2, logsLeft(world));
        assertEquals(58, player.method_6047().method_7919());

        world = tree();
        Host.player(world, "diamond_axe", null, 0).field_13974.method_14266(new class_2338(0, 0, 0));
        // Level 0 gives an unenchanted axe, so only the clicked log breaks.
        assertEquals(3, logsLeft(world));
    }
}
