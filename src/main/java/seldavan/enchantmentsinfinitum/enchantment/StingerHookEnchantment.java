/*
 * Defines a three-level enchantment, a subclass of class_1887, whose two level-dependent values
 * grow linearly and which accepts only stacks carrying the mod's own fishing_rods item tag.
 */
package seldavan.enchantmentsinfinitum.enchantment;

import seldavan.enchantmentsinfinitum.EnchantmentsInfinitum;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class StingerHookEnchantment extends class_1887 {
    /**
     * Tag key in the class_7924.field_41197 registry under MOD_ID; its members come from tag data,
     * not from code.
     */
    public static final class_6862<class_1792> FISHING_RODS_TAG = class_6862.method_40092(class_7924.field_41197, new class_2960(EnchantmentsInfinitum.MOD_ID, "fishing_rods"));

    public StingerHookEnchantment() {
        super(class_1887.class_1888.field_9088, class_1886.field_9072, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        // Example: level 3 gives 24 here and 30 from method_20742.
        return level * 8;
    }

    @Override
    public int method_20742(int level) {
        return level * 10;
    }

    @Override
    public int method_8183() {
        return 3;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31573(FISHING_RODS_TAG);
    }
}
