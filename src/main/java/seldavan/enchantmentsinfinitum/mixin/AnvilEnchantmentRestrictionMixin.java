package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import net.minecraft.class_1657;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs on the anvil's output-take check, so a Lumberjack result on an item outside the tag can sit
 * in the slot but never be taken.
 */
@Mixin(class_1706.class)
public class AnvilEnchantmentRestrictionMixin {

    @Inject(method = "method_24927", at = @At("RETURN"), cancellable = true)
    private void enchantmentsInfinitum$preventInvalidAnvilEnchant(class_1657 player, boolean present,
            CallbackInfoReturnable<Boolean> cir) {
        // If vanilla would already deny taking output, respect that
        if (!cir.getReturnValue())
            return;
        class_1706 self = (class_1706) (Object) this;

        // Slot 2 is the output slot; a denied take leaves inputs untouched.
        class_1799 output = self.method_7611(2).method_7677();
        if (output.method_7960())
            return; // nothing to take

        // If the result has Lumberjack, enforce the tag rule
        if (class_1890.method_8225(ModEnchantments.LUMBERJACK, output) > 0) {
            if (!output.method_31573(class_3489.field_42612)) {
                // Only narrows vanilla's answer; it never turns a denial into an allow.
                cir.setReturnValue(false); // block taking output -> prevents combine
            }
        }
    }

}
