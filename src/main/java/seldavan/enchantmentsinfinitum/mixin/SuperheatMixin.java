/*
 * Smelts the item entities that appear around a block broken with a main-hand SUPERHEAT tool. A
 * HEAD injection on class_3225.method_14266 fills the cache field only when the tool has the
 * enchantment. The RETURN injection acts only if that break succeeded and the cache is non-null,
 * then clears the cache.
 */
package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.util.Optional;

import net.minecraft.class_1277;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3861;
import net.minecraft.class_3956;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Superheat enchantment mixin.
 * Smelts the fresh drops of blocks broken with a Superheat tool.
 */
@Mixin(class_3225.class)
public class SuperheatMixin {
    
    @Shadow
    protected class_3222 field_14008;

    @Shadow
    protected class_3218 field_14007;

    /**
     * Only its null-ness is used, as the handoff from the HEAD injection to the RETURN injection
     * of the same call.
     */
    private class_2680 enchantmentsInfinitum$superheatCachedState = null;

    /**
     * Capture block state before breaking so we can check if Superheat is active.
     */
    @Inject(method = "method_14266", at = @At("HEAD"))
    private void enchantmentsInfinitum$captureSuperheatState(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_1799 tool = this.field_14008.method_6047();
        int level = class_1890.method_8225(ModEnchantments.SUPERHEAT, tool);
        if (level < 1) return;

        this.enchantmentsInfinitum$superheatCachedState = this.field_14007.method_8320(pos);
    }

    /**
     * After successful break, smelt any nearby items.
     */
    @Inject(method = "method_14266", at = @At("RETURN"))
    private void enchantmentsInfinitum$onSuperheatBreak(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValue()) return;         // Only process if the break was successful
        if (this.enchantmentsInfinitum$superheatCachedState == null) return;  // Only if a state was captured before the break
        class_1799 tool = this.field_14008.method_6047();

        // The enchantment is read again from the current main-hand stack, and if it is absent now
        // the cache is dropped without smelting.
        int level = class_1890.method_8225(ModEnchantments.SUPERHEAT, tool);
        if (level < 1) {
            this.enchantmentsInfinitum$superheatCachedState = null;
            return;
        }

        // Area-of-effect smelt
        var items = this.field_14007.method_8390(class_1542.class,
                new class_238(pos).method_1014(1.0),
                itemEntity -> {
                    // Offsets are measured from the block's integer corner, so a drop centred in
                    // the block has dx 0.5 and passes, while one at pos.x + 2 is rejected.
                    double dx = itemEntity.method_23317() - pos.method_10263();
                    double dy = itemEntity.method_23318() - pos.method_10264();
                    double dz = itemEntity.method_23321() - pos.method_10260();
                    
                    // The field_6012 test of at most 1 is what limits this pass to fresh drops, so
                    // older items lying nearby are left alone.
                    return itemEntity.field_6012 <= 1 &&
                            Math.abs(dx) < 1.5 &&
                            Math.abs(dy) < 1.5 &&
                            Math.abs(dz) < 1.5;
                });

        items.forEach(itemEntity -> {
            class_1799 drop = itemEntity.method_6983();

            // If the wrapped drop matches no class_3956.field_17546 recipe, the Optional is empty
            // and the entity keeps its stack.
            Optional<class_3861> recipe = this.field_14007.method_8433()
                    .method_8132(class_3956.field_17546,
                            new class_1277(drop),
                            this.field_14007);

            recipe.ifPresent(smeltingRecipe -> {
                class_1799 result = smeltingRecipe.method_8110(field_14007.method_30349()).method_7972();
                // The output count is the drop count times the recipe's count, so a drop of 4 with
                // a 1-item result becomes 4.
                result.method_7939(drop.method_7947() * result.method_7947());
                itemEntity.method_6979(result);
            });

        });

        // Clear cache after processing
        this.enchantmentsInfinitum$superheatCachedState = null;
    }    
}
