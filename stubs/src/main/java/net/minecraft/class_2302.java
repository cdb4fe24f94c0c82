// Stand-in for Minecraft 1.20.1's CropBlock (intermediary class_2302): drops its produce and seeds when mature, a
// seed before; not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2302 extends class_2248 {
    private final class_2758 age;
    private final String produce;
    private final String seed;

    public class_2302(int maxAge, String produce, String seed) {
        this(class_2758.method_11867("age", 0, maxAge), produce, seed);
    }

    private class_2302(class_2758 age, String produce, String seed) {
        super(null, 0, age);
        this.age = age;
        this.produce = produce;
        this.seed = seed;
    }

    public boolean method_9825(class_2680 state) {
        return state.method_11654(age) == age.method_11898().size() - 1;
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(this.age, age);
    }

    @Override
    protected List<class_1799> drops(class_2680 state) {
        List<class_1799> drops = new ArrayList<>();
        if (method_9825(state)) drops.add(new class_1799(class_1802.get(produce)));
        // Two seeds when mature; the game drops one plus a random bonus of up to three.
        drops.add(new class_1799(class_1802.get(seed), method_9825(state) ? 2 : 1));
        return drops;
    }
}
