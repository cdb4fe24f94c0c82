/*
 * Defines a single-level enchantment, a subclass of class_1887 built with the same constructor
 * arguments as LumberjackEnchantment and TommyknockerEnchantment, returning 20 and 30 for every
 * level and accepting stacks tagged field_42615; it adds no other behaviour.
 */
package seldavan.enchantmentsinfinitum.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_3489;

public class SuperheatEnchantment extends class_1887 {
    public SuperheatEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9069, new class_1304[]{class_1304.field_6173});
    }

    @Override
    public int method_8182(int level) {
        return 20;
    }

    @Override
    public int method_20742(int level) {
        return 30;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8193() { return false; }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31573(class_3489.field_42615);
    }
}
