/*
 * Inside class_1890.method_8229, the call to class_1886.method_8177(item) is redirected so that
 * enchantment.method_8192 on the full stack decides whether an enchantment fits. The enclosing
 * enchantment and stack are pulled in as captured locals, and diagnostic lines are printed
 * whenever the enchantment's method_8184 text contains "stinger".
 */
package seldavan.enchantmentsinfinitum.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import seldavan.enchantmentsinfinitum.enchantment.StingerHookEnchantment;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1890.class)
public class EnchantmentHelperMixin {

    /**
     * Replaces the target-based item check with the enchantment's own
     * item-stack applicability check.
     */
    @Redirect(method = "method_8229", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1886;method_8177(Lnet/minecraft/class_1792;)Z"))
    private static boolean enchantmentsInfinitum$useEnchantmentApplicability(
            class_1886 target,
            class_1792 item,
            @Local class_1887 enchantment,
            @Local class_1799 stack) {

        // The redirected target and item arguments are ignored, so only the captured enchantment
        // and stack decide the result.
        boolean result = enchantment.method_8192(stack);

        // Debug logging for Stinger Hook
        if (enchantment.method_8184().contains("stinger")) {
            // These lines print to standard output on every matching check, whether it passes or
            // not, so tag membership can be compared with the final verdict.
            System.out.println("[Enchantments Infinitum] Stinger Hook check:");
            System.out.println("  Item: " + class_7923.field_41178.method_10221(stack.method_7909()));
            System.out
                    .println("  In fishing_rods tag: " + stack.method_31573(StingerHookEnchantment.FISHING_RODS_TAG));
            System.out.println("  Enchantment accepts item: " + result);
        }

        return result;
    }
}
