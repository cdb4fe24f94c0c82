/*
 * Keeps one shared instance of each of the mod's five enchantments and registers them by
 * identifier. The static fields are built when the class loads, so other code, such as the
 * block-break mixin, uses these same objects. register() must run before the enchantments can be
 * looked up by identifier in registry field_41176.
 */
package seldavan.enchantmentsinfinitum.registry;

import seldavan.enchantmentsinfinitum.EnchantmentsInfinitum;
import seldavan.enchantmentsinfinitum.enchantment.LumberjackEnchantment;
import seldavan.enchantmentsinfinitum.enchantment.StingerHookEnchantment;
import seldavan.enchantmentsinfinitum.enchantment.SuperheatEnchantment;
import seldavan.enchantmentsinfinitum.enchantment.ThreshingEnchantment;
import seldavan.enchantmentsinfinitum.enchantment.TommyknockerEnchantment;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    public static final LumberjackEnchantment LUMBERJACK = new LumberjackEnchantment();
    public static final TommyknockerEnchantment TOMMYKNOCKER = new TommyknockerEnchantment();
    public static final StingerHookEnchantment STINGER_HOOK = new StingerHookEnchantment();
    public static final SuperheatEnchantment SUPERHEAT = new SuperheatEnchantment();
    public static final ThreshingEnchantment THRESHING = new ThreshingEnchantment();

    /**
     * Each instance gets a fixed path under EnchantmentsInfinitum.MOD_ID; STINGER_HOOK is
     * registered as "stingerhook", without an underscore.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41176,
            new class_2960(EnchantmentsInfinitum.MOD_ID, "lumberjack"), LUMBERJACK);
        class_2378.method_10230(class_7923.field_41176,
            new class_2960(EnchantmentsInfinitum.MOD_ID, "tommyknocker"), TOMMYKNOCKER);
        class_2378.method_10230(class_7923.field_41176,
            new class_2960(EnchantmentsInfinitum.MOD_ID, "stingerhook"), STINGER_HOOK);
        class_2378.method_10230(class_7923.field_41176,
            new class_2960(EnchantmentsInfinitum.MOD_ID, "superheat"), SUPERHEAT);
        class_2378.method_10230(class_7923.field_41176,
            new class_2960(EnchantmentsInfinitum.MOD_ID, "threshing"), THRESHING);
    }
}
