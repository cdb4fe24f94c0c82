/*
 * Defines a single-level enchantment, a subclass of class_1887, that accepts stacks tagged
 * field_42614 and can break a connected cluster of matching blocks. onOreBroken follows the same
 * two phases as LumberjackEnchantment.onLogBroken: a breadth-first search from pos collects up to
 * the configured limit of blocks passing isOre, then each is broken in search order, its stacks
 * from class_2248.method_9609 handed to method_9577, the position set to field_10124's default
 * state, its neighbours notified and the tool given one damage call. It differs in searching and
 * notifying 26 neighbours instead of six, in the tags isOre checks, and in skipping blocks for
 * which tool.method_7951 is false.
 */
package seldavan.enchantmentsinfinitum.enchantment;

import seldavan.enchantmentsinfinitum.config.ConfigManager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TommyknockerEnchantment extends class_1887 {

    public TommyknockerEnchantment() {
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
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return stack.method_31573(class_3489.field_42614);
    }

    public void onOreBroken(class_3218 world, class_2338 pos, class_1309 breaker, class_1799 tool) {
        // Read from ConfigManager.CONFIG on each call; ModConfig declares this field with a
        // default of 63.
        int limit = ConfigManager.CONFIG.tommyknockerOreBreakLimit;

        List<class_2338> toBreak = new ArrayList<>();
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();

        visited.add(pos);
        // Seeds the queue from all 26 neighbours of pos, including the two- and three-step
        // combinations, not just single steps.
        for (class_2338 neighbor : getNeighbors(pos)) {
            if (!visited.contains(neighbor)) {
                visited.add(neighbor);
                if (isOre(world.method_8320(neighbor))) queue.add(neighbor);
            }
        }

        // Example: with limit 63, a cluster of 100 matching blocks yields the 63 reached first and
        // leaves 37 in place.
        while (!queue.isEmpty() && toBreak.size() < limit) {
            class_2338 current = queue.poll();
            class_2680 state = world.method_8320(current);
            if (!isOre(state)) continue;
            toBreak.add(current);
            for (class_2338 neighbor : getNeighbors(current)) {
                if (!visited.contains(neighbor)) {
                    visited.add(neighbor);
                    if (isOre(world.method_8320(neighbor))) queue.add(neighbor);
                }
            }
        }

        for (class_2338 breakPos : toBreak) {
            // Same arithmetic as in LumberjackEnchantment: the loop ends when method_7936 minus
            // method_7919 is 1 or less, e.g. 1561 minus 1560.
            int remainingDurability = tool.method_7936() - tool.method_7919();
            if (remainingDurability <= 1) break;
            class_2680 state = world.method_8320(breakPos);
            if (state.method_26215()) continue;
            // Collected blocks for which tool.method_7951 returns false get no stacks, no
            // replacement and no damage call.
            if (!tool.method_7951(state)) continue;
            class_2248.method_9609(state, world, breakPos, world.method_8321(breakPos), breaker, tool)
                    .forEach(stack -> class_2248.method_9577(world, breakPos, stack));
            world.method_8652(breakPos, class_2246.field_10124.method_9564(), 3);
            // All 26 neighbours from getNeighbors are notified, not only the six used by
            // LumberjackEnchantment.
            for (class_2338 neighbor : getNeighbors(breakPos)) {
                class_2680 neighborState = world.method_8320(neighbor);
                neighborState.method_26181(world, neighbor, class_2246.field_10124, breakPos, false);
            }
            tool.method_7970(1, world.method_8409(), (class_3222) breaker);
        }
    }

    /**
     * True if the state has any of eight class_3481 tags or the c:ores tag in the
     * class_7924.field_41254 registry; that last key is built anew on each call.
     */
    private boolean isOre(class_2680 state) {
        return state.method_26164(class_3481.field_29193) ||
               state.method_26164(class_3481.field_28988) ||
               state.method_26164(class_3481.field_29195) ||
               state.method_26164(class_3481.field_23062) ||
               state.method_26164(class_3481.field_28990) ||
               state.method_26164(class_3481.field_29194) ||
               state.method_26164(class_3481.field_28991) ||
               state.method_26164(class_3481.field_28989) ||
               state.method_26164(class_6862.method_40092(class_7924.field_41254, new class_2960("c", "ores")));
    }

    /**
     * Returns 26 positions: six single steps, twelve two-step and eight three-step combinations of
     * the method_10095, method_10072, method_10078, method_10067, method_10084 and method_10074
     * moves.
     */
    private static List<class_2338> getNeighbors(class_2338 pos) {
        return List.of(
                pos.method_10095(),
                pos.method_10072(),
                pos.method_10078(),
                pos.method_10067(),
                pos.method_10084(),
                pos.method_10074(),
                pos.method_10095().method_10078(),
                pos.method_10095().method_10067(),
                pos.method_10072().method_10078(),
                pos.method_10072().method_10067(),
                pos.method_10084().method_10095(),
                pos.method_10084().method_10072(),
                pos.method_10084().method_10078(),
                pos.method_10084().method_10067(),
                pos.method_10074().method_10095(),
                pos.method_10074().method_10072(),
                pos.method_10074().method_10078(),
                pos.method_10074().method_10067(),
                pos.method_10084().method_10095().method_10078(),
                pos.method_10084().method_10095().method_10067(),
                pos.method_10084().method_10072().method_10078(),
                pos.method_10084().method_10072().method_10067(),
                pos.method_10074().method_10095().method_10078(),
                pos.method_10074().method_10095().method_10067(),
                pos.method_10074().method_10072().method_10078(),
                pos.method_10074().method_10072().method_10067()
        );
    }
}
