/*
 * Defines a single-level enchantment, a subclass of class_1887, that accepts stacks tagged
 * field_42612 and can break a connected group of blocks in one call. onLogBroken first runs a
 * breadth-first search from pos over the six neighbours from getNeighbors, collecting blocks that
 * pass isLogOrLeaf up to the configured limit. It then breaks each collected block in search
 * order: the stacks from class_2248.method_9609 go to method_9577, the position becomes
 * field_10124's default state, its neighbours are notified and the tool gets one damage call.
 * Breaking stops once remainingDurability falls to 1 or less.
 */
package seldavan.enchantmentsinfinitum.enchantment;

import seldavan.enchantmentsinfinitum.EnchantmentsInfinitum;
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
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3489;

public class LumberjackEnchantment extends class_1887 {

    public LumberjackEnchantment() {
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
        boolean result = stack.method_31573(class_3489.field_42612);
        EnchantmentsInfinitum.LOGGER.info("Lumberjack.isAcceptableItem check on {} -> {}", stack.method_7909(), result);
        return result;
    }

    /**
     * Neither the search nor the break loop touches pos itself, so only blocks reached through its
     * neighbours are collected.
     */
    public void onLogBroken(class_3218 world, class_2338 pos, class_1309 breaker, class_1799 tool) {
        // Read on each call, so a changed limit applies to the next break.
        int limit = ConfigManager.CONFIG.lumberjackLogBreakLimit;

        List<class_2338> toBreak = new ArrayList<>();
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new ArrayDeque<>();

        visited.add(pos);
        for (class_2338 neighbor : getNeighbors(pos)) {
            // Neighbours are marked visited whether or not they match, so no position is queued
            // twice.
            if (!visited.contains(neighbor)) {
                visited.add(neighbor);
                if (isLogOrLeaf(world.method_8320(neighbor))) queue.add(neighbor);
            }
        }

        // Example: with limit 255 and a group of 300 matching blocks, the 255 reached first are
        // collected and the rest stay; a limit of 0 or less collects nothing.
        while (!queue.isEmpty() && toBreak.size() < limit) {
            class_2338 current = queue.poll();
            class_2680 state = world.method_8320(current);
            if (!isLogOrLeaf(state)) continue;
            toBreak.add(current);
            for (class_2338 neighbor : getNeighbors(current)) {
                if (!visited.contains(neighbor)) {
                    visited.add(neighbor);
                    if (isLogOrLeaf(world.method_8320(neighbor))) queue.add(neighbor);
                }
            }
        }

        for (class_2338 breakPos : toBreak) {
            // Example: method_7936 at 250 and method_7919 at 248 give 2, so this block breaks; if
            // damage then reads 249, the next pass gets 1 and the loop ends.
            int remainingDurability = tool.method_7936() - tool.method_7919();
            if (remainingDurability <= 1) break;
            class_2680 state = world.method_8320(breakPos);
            // Positions where method_26215 is true are skipped without a damage call.
            if (state.method_26215()) continue;
            class_2248.method_9609(state, world, breakPos, world.method_8321(breakPos), breaker, tool)
                    .forEach(stack -> class_2248.method_9577(world, breakPos, stack));
            world.method_8652(breakPos, class_2246.field_10124.method_9564(), 3);
            // Notification comes after the replacement, so each neighbour sees the new state at
            // breakPos.
            for (class_2338 neighbor : getNeighbors(breakPos)) {
                class_2680 neighborState = world.method_8320(neighbor);
                neighborState.method_26181(world, neighbor, class_2246.field_10124, breakPos, false);
            }
            // The cast requires breaker to be a class_3222; any other class_1309 throws
            // ClassCastException here.
            tool.method_7970(1, world.method_8409(), (class_3222) breaker);
        }
    }

    private boolean isLogOrLeaf(class_2680 state) {
        return state.method_26164(class_3481.field_15475) || state.method_26164(class_3481.field_15503);
    }

    private static List<class_2338> getNeighbors(class_2338 pos) {
        return List.of(
                pos.method_10095(),
                pos.method_10072(),
                pos.method_10078(),
                pos.method_10067(),
                pos.method_10084(),
                pos.method_10074()
        );
    }
}
