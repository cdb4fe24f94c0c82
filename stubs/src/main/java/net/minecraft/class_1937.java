// Stand-in for Minecraft 1.20.1's World (intermediary class_1937): block states by position (air where none is
// set), a list of entities and a random source; not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public final class_5819 field_9229 = class_5819.method_43047();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final class_1863 recipeManager = new class_1863();

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Ignores flags and always returns true; the game gives false when nothing changes.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        return true;
    }

    /**
     * Always null, unlike the game.
     */
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    /**
     * Matches on positions, where the game intersects bounding boxes.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.method_23317(), entity.method_23318(), entity.method_23321()))
                .filter(predicate).toList();
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public class_5455 method_30349() {
        return new class_5455() {
        };
    }

    public abstract MinecraftServer method_8503();
}
