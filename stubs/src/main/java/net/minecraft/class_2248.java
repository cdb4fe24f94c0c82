// Stand-in for Minecraft 1.20.1's Block (intermediary class_2248): its states, the tool and tier it needs for its
// drops (none by default), and its drops; not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 {
    final class_6862<class_1792> tool;
    final int tier;
    private final class_2689 stateManager;
    private final class_2680 defaultState;

    public class_2248(class_6862<class_1792> tool, int tier, class_2769<?>... properties) {
        this.tool = tool;
        this.tier = tier;
        this.stateManager = new class_2689(List.of(properties));
        Map<class_2769<?>, Comparable<?>> values = new HashMap<>();
        for (class_2769<?> property : properties) values.put(property, property.method_11898().iterator().next());
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public class_2689 method_9595() {
        return stateManager;
    }

    /** The item stacks this block drops in the given state; by default its own item, if it has one. */
    protected List<class_1799> drops(class_2680 state) {
        class_1792 item = class_7923.field_41178.method_10223(class_7923.field_41175.method_10221(this));
        return item == null ? new ArrayList<>() : new ArrayList<>(List.of(new class_1799(item)));
    }

    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity,
            class_1297 entity, class_1799 tool) {
        // The tool is ignored here; the game's loot table uses it.
        return state.method_26204().drops(state);
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity,
            class_1297 entity, class_1799 tool) {
        method_9609(state, (class_3218) world, pos, blockEntity, entity, tool).forEach(stack -> method_9577(world, pos, stack));
    }

    /** Spawns the stack as an item entity at the block's centre. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        // Exact centre and no velocity here; the game randomizes both.
        if (!stack.method_7960()) world.method_8649(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
