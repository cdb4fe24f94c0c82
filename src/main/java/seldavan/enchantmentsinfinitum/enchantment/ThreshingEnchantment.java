/*
 * Defines a three-level enchantment, a subclass of class_1887 that accepts stacks tagged
 * field_42613, and maps each level to a numeric limit through getLimit.
 */
package seldavan.enchantmentsinfinitum.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_3489;

public class ThreshingEnchantment extends class_1887 {

    /**
     * Indexed directly by level, so entry 0 is padding and levels 1 to 3 give 32, 64 and 128.
     */
    public static final int[] LEVEL_LIMITS = {0, 32, 64, 128};

    public ThreshingEnchantment() {
        super(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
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
    public boolean method_8193() { return false; }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31573(class_3489.field_42613);
    }

    public static int getLimit(int level) {
        // Levels outside 1 to 3, including 0 and negatives, return 0 instead of indexing the
        // array.
        if (level < 1 || level > 3) return 0;
        return LEVEL_LIMITS[level];
    }
}
