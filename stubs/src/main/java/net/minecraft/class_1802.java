// Stand-in for Minecraft 1.20.1's Items (intermediary class_1802): the items the mod names and those its jobs
// need, each under its minecraft: id; not the game.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8317 = register("wheat_seeds");
    public static final class_1792 field_8309 = register("beetroot_seeds");

    static {
        for (String id : new String[] {"wheat", "beetroot", "cocoa_beans", "raw_iron", "iron_ingot", "coal", "diamond",
                "glass", "charcoal", "cod", "salmon", "stick", "name_tag"}) {
            register(id);
        }
        String[] tiers = {"wooden", "stone", "iron", "diamond"};
        int[] durability = {59, 131, 250, 1561};
        for (int tier = 0; tier < tiers.length; tier++) {
            for (String kind : new String[] {"axe", "pickaxe", "shovel", "hoe"}) {
                class_2378.method_10230(class_7923.field_41178, new class_2960(tiers[tier] + "_" + kind),
                        new class_1792(durability[tier], tier, class_1886.field_9069));
            }
        }
        class_2378.method_10230(class_7923.field_41178, new class_2960("fishing_rod"), new class_1792(64, -1, class_1886.field_9072));
    }

    static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(0, -1, null));
    }

    /** The registered item with this minecraft: id. */
    static class_1792 get(String id) {
        return class_7923.field_41178.method_10223(new class_2960(id));
    }
}
