// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path and runs its entrypoints,
// main first, then client, as Fabric does on a client; not the loader.
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.MixinEnvironment;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
    private boolean started;

    @Override
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /** Runs the entrypoints once, then weaves every mixin target so that one that fails stops the start. */
    public synchronized void start() throws Exception {
        if (started) return;
        started = true;
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods()) {
                for (String name : strings(mod.getAsJsonObject("entrypoints"), kind)) {
                    // Each entrypoint here must be a class with a public no-argument constructor;
                    // Fabric's default adapter also accepts a Class::member reference.
                    Object entrypoint = Class.forName(name).getConstructor().newInstance();
                    if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        MixinAgent.transformer.audit(MixinEnvironment.getCurrentEnvironment());
        if (MixinAgent.failure != null) throw new IllegalStateException("A mixin did not apply", MixinAgent.failure);
    }

    static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(key)) {
            // Every element must be a string here; Fabric also accepts an object form with a value
            // or config field, which getAsString rejects.
            for (JsonElement element : object.getAsJsonArray(key)) values.add(element.getAsString());
        }
        return values;
    }
}
