// Stand-in for Minecraft 1.20.1's SimpleRegistry (intermediary class_2370): ids to values, each id once; not the game.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    @Override
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    @Override
    public T method_10223(class_2960 id) {
        return values.get(id);
    }

    @Override
    public <V extends T> V add(class_2960 id, V value) {
        // Only the id is checked; the game also rejects a value registered twice.
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
        return value;
    }

    @Override
    public Iterator<T> iterator() {
        return values.values().iterator();
    }
}
