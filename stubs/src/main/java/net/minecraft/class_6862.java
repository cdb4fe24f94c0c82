// Stand-in for Minecraft 1.20.1's TagKey (intermediary class_6862): members come from the tag files on the
// class path, data/<namespace>/tags/<blocks|items>/<path>.json, as the game reads data packs; not the game.
package net.minecraft;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<String, Set<String>> LOADED = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    boolean contains(class_2960 value) {
        return value != null && members(registry.value().path() + "s", id).contains(value.toString());
    }

    private static Set<String> members(String folder, class_2960 tag) {
        String path = "data/" + tag.namespace() + "/tags/" + folder + "/" + tag.path() + ".json";
        Set<String> members = LOADED.get(path);
        if (members != null) return members;
        members = new HashSet<>();
        try {
            // Every file at this path is merged; the game's "replace": true, dropping earlier
            // packs' entries, is ignored.
            for (URL url : Collections.list(ClassLoader.getSystemResources(path))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // The game also accepts object entries with an id; here getAsString throws
                        // on them.
                        String entry = value.getAsString();
                        if (entry.startsWith("#")) members.addAll(members(folder, new class_2960(entry.substring(1))));
                        else members.add(new class_2960(entry).toString());
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        LOADED.put(path, members);
        return members;
    }
}
