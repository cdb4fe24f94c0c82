/*
 * Breaks ore with a pickaxe and checks which blocks Tommyknocker mines with it. Ore joined by
 * face, edge or corner is mined, but only ore the pickaxe can harvest and only up to the
 * configured limit. Nothing else is mined when the first block isn't ore.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static seldavan.enchantmentsinfinitum.Host.blockAt;
import static seldavan.enchantmentsinfinitum.Host.dropped;
import static seldavan.enchantmentsinfinitum.Host.place;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class TommyknockerTest {
    @Test
    void minesTheVeinJoinedByFaceEdgeOrCorner() {
        class_3218 world = Host.world();
        place(world, "iron_ore", 0, 0, 0);
        place(world, "iron_ore", 1, 0, 0);
        place(world, "iron_ore", 2, 1, 0);
        // Each ore joins the one before it: (1,0,0) by a face, (2,1,0) by an edge and (3,2,1) by a
        // corner.
        place(world, "iron_ore", 3, 2, 1);
        place(world, "stone", 0, 1, 0);
        class_3222 player = Host.player(world, "iron_pickaxe", ModEnchantments.TOMMYKNOCKER, 1);
        player.field_13974.method_14266(new class_2338(0, 0, 0));
        assertEquals("minecraft:air", blockAt(world, 3, 2, 1));
        assertEquals(4, dropped(world, "raw_iron"));
        assertEquals("minecraft:stone", blockAt(world, 0, 1, 0));
        // Damage 4, one per ore mined; the stone beside the vein is left.
        assertEquals(4, player.method_6047().method_7919());
    }

    @Test
    void leavesOreItCannotHarvestKeepsToTheLimitAndIgnoresStone() throws Exception {
        class_3218 world = Host.world();
        place(world, "iron_ore", 0, 0, 0);
        place(world, "diamond_ore", 1, 0, 0);
        place(world, "iron_ore", 2, 0, 0);
        Host.player(world, "stone_pickaxe", ModEnchantments.TOMMYKNOCKER, 1).field_13974.method_14266(new class_2338(0, 0, 0));
        assertEquals("minecraft:diamond_ore", blockAt(world, 1, 0, 0));
        assertEquals(0, dropped(world, "diamond"));
        // The iron at x 2 touches the clicked ore only through the diamond ore, so the search
        // crosses ore that the stone pickaxe leaves standing.
        assertEquals("minecraft:air", blockAt(world, 2, 0, 0));

        Host.withConfig("{\"tommyknockerOreBreakLimit\": 1}", () -> {
            class_3218 line = Host.world();
            for (int x = 0; x < 4; x++) place(line, "coal_ore", x, 0, 0);
            Host.player(line, "iron_pickaxe", ModEnchantments.TOMMYKNOCKER, 1).field_13974.method_14266(new class_2338(0, 0, 0));
            // A limit of 1 on a line of four gives two coal, the clicked ore plus one more.
            assertEquals(2, dropped(line, "coal"));
        });

        world = Host.world();
        place(world, "stone", 0, 0, 0);
        place(world, "coal_ore", 1, 0, 0);
        Host.player(world, "iron_pickaxe", ModEnchantments.TOMMYKNOCKER, 1).field_13974.method_14266(new class_2338(0, 0, 0));
        // Breaking stone mines nothing else, so the vein starts only when the clicked block is
        // ore.
        assertEquals("minecraft:coal_ore", blockAt(world, 1, 0, 0));
    }
}
