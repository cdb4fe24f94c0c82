// Stand-in for Minecraft 1.20.1's LootTable (intermediary class_52): one roll over weighted entries, drawn with the
// world's random; not the game.
package net.minecraft;

import java.util.Map;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

public class class_52 {
    private final Map<String, Integer> weights;

    public class_52(Map<String, Integer> weights) {
        this.weights = weights;
    }

    public ObjectArrayList<class_1799> method_51878(class_8567 parameters) {
        ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
        int total = weights.values().stream().mapToInt(Integer::intValue).sum();
        if (total == 0) return loot;
        // Ignores luck, which the game adds to entry weights through quality.
        int roll = parameters.world.field_9229.method_43048(total);
        for (Map.Entry<String, Integer> entry : weights.entrySet()) {
            roll -= entry.getValue();
            if (roll < 0) {
                loot.add(new class_1799(class_1802.get(entry.getKey())));
                break;
            }
        }
        return loot;
    }
}
