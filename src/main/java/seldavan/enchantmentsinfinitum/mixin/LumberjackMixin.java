package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Same interaction-manager target as the other break mixins; the cached field is
 * per-player-manager, one entry at a time.
 */
@Mixin(class_3225.class)
public class LumberjackMixin {

    @Shadow
    protected class_3222 field_14008;

    @Shadow
    protected class_3218 field_14007;

    /**
     * Holds the pre-break state between the HEAD and RETURN hooks of one break; null means nothing
     * to do.
     */
    private class_2680 enchantmentsInfinitum$cachedState = null;

    /**
     * Cache the block state BEFORE it's broken, so we can check if it was a log.
     */
    @Inject(method = "method_14266", at = @At("HEAD"))
    private void enchantmentsInfinitum$captureState(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Only capture if player has Lumberjack
        class_1799 tool = this.field_14008.method_6047();
        // A tool without Lumberjack leaves the cache untouched, relying on the RETURN hook having
        // cleared it last time.
        int level = class_1890.method_8225(ModEnchantments.LUMBERJACK, tool);
        if (level < 1)
            return;

        // Cache the block state before it's broken
        this.enchantmentsInfinitum$cachedState = this.field_14007.method_8320(pos);
    }

    @Inject(method = "method_14266", at = @At("RETURN"))
    private void enchantmentsInfinitum$onTryBreakBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Only process if the break was successful
        if (!cir.getReturnValue()) {
            // Cleared on failed breaks so a stale state cannot trigger on the next successful one.
            this.enchantmentsInfinitum$cachedState = null;
            return;
        }

        // Nothing cached means the tool had no Lumberjack
        if (this.enchantmentsInfinitum$cachedState == null)
            return;

        // Check if the cached state was a log
        if (!this.enchantmentsInfinitum$cachedState.method_26164(class_3481.field_15475) &&
                !this.enchantmentsInfinitum$cachedState.method_26164(class_3481.field_15503)) {
            // Only the two log tags trigger the effect; any other block just drops the cache.
            this.enchantmentsInfinitum$cachedState = null;
            return;
        }

        // Get player's tool
        class_1799 tool = this.field_14008.method_6047();

        // Call our enchantment logic
        ModEnchantments.LUMBERJACK.onLogBroken(this.field_14007, pos, this.field_14008, tool);

        // Clear cache
        this.enchantmentsInfinitum$cachedState = null;
    }
}
