/*
 * Lets the Tommyknocker enchantment react when a player mines an ore, by hooking method_14266 both
 * where it starts and where it returns. At the start, if the held tool has the enchantment, the
 * block state at the position is cached, because the break removes it. At the return, a successful
 * break of a cached state carrying one of nine ore tags is passed to
 * TommyknockerEnchantment.onOreBroken. The two hooks share only the cached field, so they depend
 * on running start-then-return on the same instance.
 */
package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class TommyknockerMixin {

    @Shadow protected class_3222 field_14008; // player breaking the block

    @Shadow protected class_3218 field_14007; // world

    /**
     * Null unless the tool carried Tommyknocker at the start of the current call; the return hook
     * clears it again on every path that reaches its tag check.
     */
    private class_2680 enchantmentsInfinitum$cachedOreState = null;

    @Inject(method = "method_14266", at = @At("HEAD"))
    private void enchantmentsInfinitum$captureOreState(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Drop any state left over from a break that did not succeed
        enchantmentsInfinitum$cachedOreState = null;
        // A level below 1 means the tool lacks the enchantment, so the field stays null and the
        // return hook stops at its null check.
        class_1799 tool = field_14008.method_6047();
        int level = class_1890.method_8225(ModEnchantments.TOMMYKNOCKER, tool);
        if (level < 1) return;
        // Cache the block state before break logic removes it
        enchantmentsInfinitum$cachedOreState = field_14007.method_8320(pos);
    }

    @Inject(method = "method_14266", at = @At("RETURN"))
    private void enchantmentsInfinitum$onTryBreakBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // False means the block was not broken, so nothing is granted and the field is left for
        // the next start hook to clear.
        if (!cir.getReturnValue()) return;

        if (enchantmentsInfinitum$cachedOreState == null) return;
        // The state counts as an ore if it has any of eight built-in tags or the "c:ores" tag,
        // whose key is built anew on each check.
        if (!(enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_29193) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_28988) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_29195) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_23062) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_28990) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_29194) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_28991) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_3481.field_28989) ||
            enchantmentsInfinitum$cachedOreState.method_26164(class_6862.method_40092(class_7924.field_41254, new class_2960("c", "ores"))))) {
            enchantmentsInfinitum$cachedOreState = null; // Not an ore, skip
            return;
        }

        // The tool is read again here after the break rather than carried over from the start
        // hook.
        class_1799 tool = field_14008.method_6047();
        ModEnchantments.TOMMYKNOCKER.onOreBroken(field_14007, pos, field_14008, tool);

        enchantmentsInfinitum$cachedOreState = null; // Clear after processing
    }
}
