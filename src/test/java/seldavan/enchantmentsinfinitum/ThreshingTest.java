/*
 * Right-clicks crops with a hoe and checks what Threshing harvests, drops and replants, what it
 * passes on, and its field-size limit per level. crop sets an age through the class_2302 cast,
 * while aged and age reach the property named age directly. click sends the use to the block at y
 * 0 and returns the result.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static seldavan.enchantmentsinfinitum.Host.dropped;
import static seldavan.enchantmentsinfinitum.Host.place;

import seldavan.enchantmentsinfinitum.enchantment.ThreshingEnchantment;
import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

class ThreshingTest {
    private static void crop(class_3218 world, String block, int age, int x, int z) {
        // The cast throws for blocks outside class_2302, which is why aged exists.
        world.method_8652(new class_2338(x, 0, z), ((class_2302) Host.block(block)).method_9828(age), 3);
    }

    private static void aged(class_3218 world, String block, int age, int x) {
        class_2680 state = Host.block(block).method_9564();
        // Finds the property named age and sets it, for blocks set without the class_2302 cast.
        world.method_8652(new class_2338(x, 0, 0), state.method_11657((class_2758) state.method_26204().method_9595().method_11663("age"), age), 3);
    }

    private static int age(class_3218 world, int x, int z) {
        class_2680 state = world.method_8320(new class_2338(x, 0, z));
        return state.method_11654((class_2758) state.method_26204().method_9595().method_11663("age"));
    }

    private static class_1269 click(class_3222 player, int x, int z) {
        return player.field_13974.method_14262(player, player.method_37908(), player.method_6047(), class_1268.field_5808,
                new class_3965(new class_2338(x, 0, z)));
    }

    @Test
    void harvestsAndReplantsTheMatureCropsOfAField() {
        class_3218 world = Host.world();
        crop(world, "wheat", 7, 0, 0);
        crop(world, "wheat", 7, 1, 0);
        crop(world, "wheat", 3, 2, 0);
        // Beetroots top out at age 3, so this one is ripe while the wheat at age 3 is not.
        crop(world, "beetroots", 3, 0, 1);
        class_3222 player = Host.player(world, "iron_hoe", ModEnchantments.THRESHING, 2);
        assertEquals(class_1269.field_5812, click(player, 0, 0));
        // Ages can't be negative, so a sum of 0 shows each harvested crop was replanted at age 0.
        assertEquals(0, age(world, 0, 0) + age(world, 1, 0) + age(world, 0, 1));
        assertEquals(3, age(world, 2, 0));
        // Two ripe wheat give two wheat and two seeds; the ripe beetroot gives one beetroot and
        // one seed.
        assertEquals(2, dropped(world, "wheat"));
        assertEquals(2, dropped(world, "wheat_seeds"));
        assertEquals(1, dropped(world, "beetroot"));
        assertEquals(1, dropped(world, "beetroot_seeds"));
        assertEquals(1, Host.entities(world, class_1303.class).size());
        assertEquals(6, Host.entities(world, class_1303.class).get(0).method_5919());
        // Damage 3, one per crop harvested.
        assertEquals(3, player.method_6047().method_7919());
    }

    @Test
    void harvestsStemsCaneCocoaAndNetherWart() {
        class_3218 world = Host.world();
        class_3222 player = Host.player(world, "iron_hoe", ModEnchantments.THRESHING, 1);
        place(world, "pumpkin_stem", 0, 0, 0);
        place(world, "pumpkin", 1, 0, 0);
        click(player, 0, 0);
        assertEquals(1, dropped(world, "pumpkin"));
        // Clicking the stem harvests the pumpkin beside it and leaves the stem.
        assertEquals("minecraft:pumpkin_stem", Host.blockAt(world, 0, 0, 0));

        for (int y = 0; y < 3; y++) place(world, "sugar_cane", 5, y, 0);
        click(player, 5, 0);
        assertEquals(2, dropped(world, "sugar_cane"));
        // From a cane three tall, the two upper blocks drop and the base stays.
        assertEquals("minecraft:sugar_cane", Host.blockAt(world, 5, 0, 0));

        place(world, "jungle_log", 10, 0, 0);
        world.method_8652(new class_2338(11, 0, 0), Host.block("cocoa").method_9564().method_11657(class_2282.field_10779, 2), 3);
        place(world, "cocoa", 9, 0, 0);
        click(player, 10, 0);
        // Clicking the jungle log harvests the cocoa on it, three beans in all, and leaves the
        // cocoa at x 9 at age 0.
        assertEquals(3, dropped(world, "cocoa_beans"));
        assertEquals(0, age(world, 9, 0));

        aged(world, "nether_wart", 3, 15);
        click(player, 15, 0);
        assertEquals(2, dropped(world, "nether_wart"));
        // Ripe nether wart gives two and is replanted at age 0.
        assertEquals(0, age(world, 15, 0));
    }

    @Test
    void passesOnOtherBlocksStopsAtOneDurabilityAndLimitsByLevel() {
        class_3218 world = Host.world();
        place(world, "dirt", 0, 0, 0);
        class_3222 player = Host.player(world, "wooden_hoe", ModEnchantments.THRESHING, 1);
        // A block that isn't a crop gives field_5811, rather than the field_5812 of a harvest.
        assertEquals(class_1269.field_5811, click(player, 0, 0));

        for (int x = 0; x < 5; x++) crop(world, "wheat", 7, x, 1);
        player.method_6047().method_7974(56);
        click(player, 0, 1);
        assertEquals(2, dropped(world, "wheat"));
        // A wooden hoe has 59 uses. From 56 damage two of the five crops are harvested, reaching
        // 58, and threshing stops with one use left.
        assertEquals(58, player.method_6047().method_7919());

        assertEquals(32, ThreshingEnchantment.getLimit(1));
        assertEquals(64, ThreshingEnchantment.getLimit(2));
        assertEquals(128, ThreshingEnchantment.getLimit(3));
        assertEquals(0, ThreshingEnchantment.getLimit(0));
        // The limit is 32 at level 1 and doubles per level to 128 at level 3; it is 0 at levels 0
        // and 4.
        assertEquals(0, ThreshingEnchantment.getLimit(4));
    }
}
