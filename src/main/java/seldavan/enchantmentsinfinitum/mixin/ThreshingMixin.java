/*
 * Right-clicking with a main-hand THRESHING tool on the server harvests ripe plants across a
 * connected area and cancels vanilla's handling of the click. The HEAD injection on
 * class_3225.method_14262 screens the click, then performHarvest runs a breadth-first search over
 * same-layer neighbours. In that search, isHarvestable picks what is acted on, shouldEnqueue picks
 * what the search spreads through, and harvestBlock breaks, replants and drops. Each acted-on
 * block costs one damage call on the tool, and the XP is summed into one orb at the end.
 */
package seldavan.enchantmentsinfinitum.mixin;

import seldavan.enchantmentsinfinitum.config.ConfigManager;
import seldavan.enchantmentsinfinitum.enchantment.ThreshingEnchantment;
import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2282;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ThreshingMixin {

    @Shadow
    protected class_3222 field_14008;

    @Shadow
    protected class_3218 field_14007;

    /**
     * Any early return leaves the callback untouched so vanilla's interaction runs, and only a
     * started harvest sets a return value.
     */
    @Inject(method = "method_14262", at = @At("HEAD"), cancellable = true)
    private void enchantmentsInfinitum$onInteractBlock(
            class_3222 player,
            class_1937 world,
            class_1799 stack,
            class_1268 hand,
            class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {

        // Check if this is a ServerWorld
        if (!(world instanceof class_3218 serverWorld)){
            return;
        }

        // Only process main hand
        if (hand != class_1268.field_5808) {
            return;
        }

        // Check for Threshing enchantment
        class_1799 tool = player.method_6047();
        int level = class_1890.method_8225(ModEnchantments.THRESHING, tool);

        if (level < 1) {
            return;
        }

        // The origin only has to be enqueueable, and that includes the two log types even without
        // cocoa, so clicking such a log also starts a search.
        class_2338 origin = hitResult.method_17777();
        class_2680 originState = serverWorld.method_8320(origin);

        // Check if clicked block is harvestable
        if (!shouldEnqueue(originState, serverWorld, origin)) {
            return;
        }

        // A tool with one point or less left harvests nothing, so the click stays vanilla's.
        if (tool.method_7936() - tool.method_7919() <= 1) {
            // For example, max 250 with damage 249 leaves a difference of 1, so the click is
            // handed to vanilla.
            return;
        }

        // Calculate limit and perform BFS harvest
        int limit = ThreshingEnchantment.getLimit(level);
        // The limit caps how many positions are examined, not how many blocks are harvested.
        performHarvest(serverWorld, player, origin, limit, level, tool);

        // This cancels vanilla handling even when the search acts on nothing, such as a click on a
        // bare log.
        cir.setReturnValue(class_1269.field_5812);
    }

    /**
     * The visited set holds every position ever examined, including neighbours that fail
     * shouldEnqueue, so no position is read twice and its size is the budget counter. For example,
     * with limit 4, processing the origin and adding four new neighbours makes visited 5, and the
     * loop stops after one block.
     */
    private void performHarvest(class_3218 world, class_3222 player,
            class_2338 origin, int limit, int enchantLevel, class_1799 tool) {
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();

        int xpTotal = 0;

        visited.add(origin);
        queue.add(origin);

        while (!queue.isEmpty() && visited.size() <= limit) {
            // Durability check before processing
            int remainingDurability = tool.method_7936() - tool.method_7919();
            // Checked before every poll, so with 3 points remaining at most two blocks are acted
            // on if each damage call adds one point.
            if (remainingDurability <= 1) {
                break; // Stop BFS when tool durability is low
            }

            class_2338 current = queue.poll();
            class_2680 state = world.method_8320(current);

            // Process current block if harvestable
            if (isHarvestable(state, world, current)) {
                // Damage follows isHarvestable, while XP follows harvestBlock's result, so stems,
                // fruits, stacks and cocoa-bearing logs cost durability without adding XP.
                boolean gaveXp = harvestBlock(world, player, current, state);

                // Award XP if block was matured
                if (gaveXp) {
                    xpTotal += getXpForLevel(enchantLevel);
                }

                // Damage tool by 1
                tool.method_7970(1, world.method_8409(), player);
            }

            // Enqueue neighbors regardless of whether the current block was harvested
            for (class_2338 neighbor : getNeighborsForBlock(current, state)) {
                // Neighbours are marked visited before the enqueue test, so a rejected neighbour
                // is never reconsidered, even if a later harvest changes it.
                if (!visited.contains(neighbor)) {
                    visited.add(neighbor);
                    class_2680 neighborState = world.method_8320(neighbor);
                    if (shouldEnqueue(neighborState, world, neighbor)) {
                        queue.add(neighbor);
                    }
                }
            }
        }

        // Spawn XP at player position
        if (xpTotal > 0) {
            // One orb carries the whole total, so four XP-giving harvests worth 2 each make one
            // orb of 8.
            world.method_8649(new class_1303(
                    world,
                    player.method_23317(),
                    player.method_23318() + 0.5,
                    player.method_23321(),
                    xpTotal));
        }
    }

    /**
     * Every neighbour is on pos's layer, so the search never leaves the clicked block's height.
     * The stem and fruit branch returns the same four positions as the default.
     */
    private List<class_2338> getNeighborsForBlock(class_2338 pos, class_2680 state) {
        class_2248 block = state.method_26204();

        // For stacking plants: include diagonal neighbors
        if (block == class_2246.field_10424 || block == class_2246.field_10029) {
            return getAllHorizontalNeighbors(pos);
        }

        // For stems and fruit blocks: use standard neighbor detection
        if (block == class_2246.field_9984 || block == class_2246.field_10168 ||
                block == class_2246.field_10261 || block == class_2246.field_10545) {
            return getHorizontalNeighbors(pos);
        }

        // Default: use standard neighbor detection
        return getHorizontalNeighbors(pos);
    }

    /**
     * Any level other than 1 to 3 yields 0, so higher levels still harvest but award no XP.
     */
    private int getXpForLevel(int level) {
        return switch (level) {
            case 1 -> ConfigManager.CONFIG.threshingXpPerCropLevel1;
            case 2 -> ConfigManager.CONFIG.threshingXpPerCropLevel2;
            case 3 -> ConfigManager.CONFIG.threshingXpPerCropLevel3;
            default -> 0;
        };
    }

    /**
     * Returns true only for the XP-awarding cases: a mature crop, an age-based plant at max age,
     * or mature cocoa.
     */
    private boolean harvestBlock(class_3218 world, class_3222 player,
            class_2338 pos, class_2680 state) {
        class_2248 block = state.method_26204();

        // Crop blocks
        if (block instanceof class_2302 cropBlock) {
            if (!cropBlock.method_9825(state)) {
                return false;
            }

            // Drops use the block entity at pos and the main-hand tool, and the crop then stays in
            // place at age 0 instead of being removed.
            List<class_1799> drops = class_2248.method_9609(state, world, pos, world.method_8321(pos), player,
                    player.method_6047());

            // Handle seed separation for split items
            if (isSeedSeparateFromCrop(block)) {
                drops = removeSeed(drops, block);
            }

            // Drop items
            drops.forEach(drop -> class_2248.method_9577(world, pos, drop));

            // Reset crop age to 0
            world.method_8652(pos, cropBlock.method_9828(0), 3);
            return true;
        }

        // Age-based plant: mature at its highest age
        if (block == class_2246.field_9974) {
            // The property is looked up by the name "age", and orElse(3) supplies a maximum if it
            // has no values. For example, a plant with ages 0 to 3 is harvested only at 3.
            class_2758 ageProperty = (class_2758) state.method_26204().method_9595().method_11663("age");
            if (ageProperty == null) {
                return false;
            }
            int age = state.method_11654(ageProperty);
            int maxAge = ageProperty.method_11898().stream().mapToInt(Integer::intValue).max().orElse(3);
            if (age < maxAge) {
                return false;
            }

            List<class_1799> drops = class_2248.method_9609(state, world, pos, null, player, player.method_6047());
            drops.forEach(drop -> class_2248.method_9577(world, pos, drop));

            // Reset age to 0
            world.method_8652(pos, state.method_11657(ageProperty, 0), 3);
            return true;
        }

        // Stems: break the adjacent fruit blocks
        if (block == class_2246.field_9984 || block == class_2246.field_10168) {
            // The stem-to-fruit pairing here matches hasAdjacentFruit, and each matching
            // horizontal fruit is dropped and replaced by field_10124's default state.
            class_2248 fruitBlock = block == class_2246.field_9984 ? class_2246.field_10261 : class_2246.field_10545;
            for (class_2338 neighbor : getHorizontalNeighbors(pos)) {
                class_2680 neighborState = world.method_8320(neighbor);
                if (neighborState.method_26204() == fruitBlock) {
                    class_2248.method_9511(neighborState, world, neighbor, null, player, player.method_6047());
                    world.method_8652(neighbor, class_2246.field_10124.method_9564(), 3);
                }
            }
            return false; // Stems don't give XP
        }

        // Fruit blocks: break directly
        if (block == class_2246.field_10545 || block == class_2246.field_10261) {
            class_2248.method_9511(state, world, pos, null, player, player.method_6047());
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            return false;
        }

        // Stacking plants: break everything above the base block
        if (block == class_2246.field_10424 || block == class_2246.field_10029) {
            // Only blocks above pos are removed, so the base stays, and harvestStack's result is
            // ignored.
            harvestStack(world, player, pos, block);
            // Stacks don't directly give XP
            return false;
        }

        // Cocoa harvesting (age 2 is mature)
        if (block == class_2246.field_10302) {
            // Unlike crops, mature cocoa is broken and replaced rather than reset to age 0.
            int age = state.method_11654(class_2282.field_10779);
            if (age < 2) {
                return false;
            }
            class_2248.method_9511(state, world, pos, null, player, player.method_6047());
            world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            return true;
        }

        return false;
    }

    /**
     * Walks upward while the block matches and stops at the first gap. For example, a three-high
     * stack at y keeps y and clears y+1 and y+2.
     */
    private boolean harvestStack(class_3218 world, class_3222 player, class_2338 base, class_2248 block) {
        boolean harvested = false;
        class_2338 above = base.method_10084();

        while (world.method_8320(above).method_26204() == block) {
            class_2680 aboveState = world.method_8320(above);
            class_2248.method_9511(aboveState, world, above, null, player, player.method_6047());

            world.method_8652(above, class_2246.field_10124.method_9564(), 3);

            above = above.method_10084();
            harvested = true;
        }

        return harvested;
    }

    /**
     * The two log types count as harvestable when a horizontal neighbour is cocoa of age 2 or
     * more, although harvestBlock has no branch for them and returns false.
     */
    private boolean isHarvestable(class_2680 state, class_3218 world, class_2338 pos) {
        class_2248 block = state.method_26204();

        // Crop blocks: must be mature
        if (block instanceof class_2302 cropBlock) {
            return cropBlock.method_9825(state);
        }

        // Generic: find "age" property and check max
        if (block == class_2246.field_9974) {
            class_2758 ageProperty = (class_2758) state.method_26204().method_9595().method_11663("age");
            if (ageProperty == null) {
                return false;
            }
            int maxAge = ageProperty.method_11898().stream().mapToInt(Integer::intValue).max().orElse(3);
            return state.method_11654(ageProperty) >= maxAge;
        }

        // Fruit blocks: always harvestable
        if (block == class_2246.field_10545 || block == class_2246.field_10261) {
            return true;
        }

        // Stacking plants: only if the block above is the same plant
        if (block == class_2246.field_10424 || block == class_2246.field_10029) {
            // A stacking plant with nothing of its kind above is skipped, so a stack must be at
            // least two high to be acted on.
            return world.method_8320(pos.method_10084()).method_26204() == block;
        }

        // Stems: only harvestable with an adjacent fruit block
        if (block == class_2246.field_9984 || block == class_2246.field_10168) {
            return hasAdjacentFruit(world, pos, block);
        }

        // Logs: only harvestable with adjacent mature cocoa
        if (block == class_2246.field_10306 || block == class_2246.field_10254) {
            return hasAdjacentMatureCocoa(world, pos);
        }

        // Cocoa: only if age >= 2
        if (block == class_2246.field_10302) {
            return state.method_11654(class_2282.field_10779) >= 2;
        }

        return false;
    }

    /**
     * Logs of the two types are enqueued whether or not cocoa is mature, so the search can pass
     * across them to reach cocoa on their sides.
     */
    private boolean shouldEnqueue(class_2680 state, class_3218 world, class_2338 pos) {
        class_2248 block = state.method_26204();

        // Always enqueue harvestable blocks
        if (isHarvestable(state, world, pos)) {
            return true;
        }

        // Always enqueue cocoa-bearing logs so the search can reach cocoa around them
        if (block == class_2246.field_10306 || block == class_2246.field_10254) {
            return true;
        }

        return false;
    }

    private boolean hasAdjacentMatureCocoa(class_3218 world, class_2338 logPos) {
        for (class_2338 neighbor : getHorizontalNeighbors(logPos)) {
            class_2680 neighborState = world.method_8320(neighbor);
            if (neighborState.method_26204() == class_2246.field_10302) {
                if (neighborState.method_11654(class_2282.field_10779) >= 2) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasAdjacentFruit(class_3218 world, class_2338 pos, class_2248 stemBlock) {
        class_2248 fruitBlock = stemBlock == class_2246.field_9984 ? class_2246.field_10261 : class_2246.field_10545;

        for (class_2338 neighbor : getHorizontalNeighbors(pos)) {
            class_2680 neighborState = world.method_8320(neighbor);
            if (neighborState.method_26204() == fruitBlock) {
                return true;
            }
        }
        return false;
    }

    private boolean isSeedSeparateFromCrop(class_2248 block) {
        return block == class_2246.field_10293 || block == class_2246.field_10341;
    }

    /**
     * Returns the drops unchanged when there is no seed item. Otherwise only the first seed stack
     * is affected, so 3 seeds become 2 and a single seed is removed. The count is lowered on the
     * stack object itself, which the input list also holds.
     */
    private List<class_1799> removeSeed(List<class_1799> drops, class_2248 block) {
        class_1792 seedItem = getSeedItem(block);
        if (seedItem == null) {
            return drops;
        }

        // Remove one seed from result
        List<class_1799> result = new ArrayList<>(drops);
        for (int i = 0; i < result.size(); i++) {
            class_1799 drop = result.get(i);
            if (drop.method_7909() == seedItem) {
                if (drop.method_7947() > 1) {
                    drop.method_7939(drop.method_7947() - 1);
                } else {
                    result.remove(i);
                }
                break;
            }
        }
        return result;
    }

    private class_1792 getSeedItem(class_2248 block) {
        if (block == class_2246.field_10293) {
            return class_1802.field_8317;
        }
        if (block == class_2246.field_10341) {
            return class_1802.field_8309;
        }
        return null;
    }

    private static List<class_2338> getAllHorizontalNeighbors(class_2338 pos) {
        return List.of(
                pos.method_10095(),                     // N
                pos.method_10072(),                     // S
                pos.method_10078(),                     // E
                pos.method_10067(),                     // W
                pos.method_10095().method_10078(),      // NE
                pos.method_10095().method_10067(),      // NW
                pos.method_10072().method_10078(),      // SE
                pos.method_10072().method_10067());     // SW
    }

    private static List<class_2338> getHorizontalNeighbors(class_2338 pos) {
        return List.of(pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067());
    }

}
