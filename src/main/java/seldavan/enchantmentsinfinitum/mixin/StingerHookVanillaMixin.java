package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.util.List;

import net.minecraft.class_1303;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_8567;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to handle Stinger Hook enchantment in vanilla rods.
 * When the fishing bobber retracts (use() returns 1), this spawns extra loot
 * based on the enchantment level.
 */
@Mixin(class_1536.class)
public abstract class StingerHookVanillaMixin {

    /**
     * Owner of the bobber; may be null, checked below.
     */
    @Shadow
    public abstract class_1657 method_6947();

    /**
     * Fires after vanilla reeling, so extra loot adds to the normal catch rather than replacing
     * it.
     */
    @Inject(method = "method_6957", at = @At("RETURN"))
    private void enchantmentsInfinitum$onReel(class_1799 usedItem, CallbackInfoReturnable<Integer> cir) {
        // Only run if the bobber successfully retracted (return value is 1)
        if (cir.getReturnValue() != 1) {
            // Other return values mean nothing was reeled in, so no bonus roll.
            return;
        }

        class_1536 bobber = (class_1536) (Object) this;

        // Only run on server side
        if (!(bobber.method_37908() instanceof class_3218)) {
            // Loot tables and entity spawning exist only on the server world.
            return;
        }

        class_1657 player = this.method_6947();
        if (player == null) {
            return;
        }

        // Check if the fishing rod has Stinger Hook (vanilla rods)
        int level = class_1890.method_8225(ModEnchantments.STINGER_HOOK, usedItem);
        // Level 0 means no enchantment; each level is one extra full loot roll.
        if (level < 1) {
            return;
        }

        class_3218 serverWorld = (class_3218) bobber.method_37908();

        // Build a fishing loot context from the bobber, rod and player luck
        class_8567 lootContextParameters = new class_8567.class_8568(serverWorld)
                .method_51874(class_181.field_24424, bobber.method_19538())
                .method_51874(class_181.field_1229, usedItem)
                .method_51874(class_181.field_1226, bobber)
                .method_51871(player.method_7292())
                .method_51875(class_173.field_1176);

        // Get the fishing loot table
        class_52 lootTable = serverWorld.method_8503().method_3857().getLootTable(class_39.field_353);

        // Spawn extra loot based on enchantment level
        for (int i = 0; i < level; i++) {
            // Each roll reuses the same context, so results vary only by the table's own
            // randomness.
            List<class_1799> extraLoot = lootTable.method_51878(lootContextParameters);
            for (class_1799 stack : extraLoot) {
                // Offset from bobber to player; the velocity below throws the item toward the
                // player like a vanilla catch.
                double dx = player.method_23317() - bobber.method_23317();
                double dy = player.method_23318() - bobber.method_23318();
                double dz = player.method_23321() - bobber.method_23321();

                class_1542 itemEntity = new class_1542(serverWorld, bobber.method_23317(), bobber.method_23318(),
                        bobber.method_23321(), stack);
                itemEntity.method_18800(
                        dx * 0.1D,
                        dy * 0.1D + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08D,
                        dz * 0.1D);
                serverWorld.method_8649(itemEntity);

                // Spawn XP orb at the player's position
                serverWorld.method_8649(new class_1303(
                        serverWorld,
                        player.method_23317(),
                        player.method_23318() + 0.5D,
                        player.method_23321() + 0.5D,
                        serverWorld.field_9229.method_43048(6) + 1));
            }
        }
    }
}
