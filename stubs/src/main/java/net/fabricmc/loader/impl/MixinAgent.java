// Stand-in for Fabric Loader's part in weaving: a Java agent that adds the mixin configs that each
// fabric.mod.json names and runs Mixin's transformer on the classes the application loads; not the loader.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;

import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "org/spongepowered/", "org/objectweb/", "com/llamalad7/", "com/google/", "net/fabricmc/loader/impl/");
    static IMixinTransformer transformer;
    /** The first failure to weave; the JVM would swallow it, so the start throws it. */
    static volatile Throwable failure;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : FabricLoaderImpl.mods()) {
            for (String config : FabricLoaderImpl.strings(mod, "mixins")) Mixins.addConfiguration(config);
        }
        MixinService.phaseSwitcher.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                    byte[] bytes) {
                if (name == null || loader == null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
                try {
                    MixinService.loaded.add(name.replace('/', '.'));
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (failure == null) failure = t;
                    return null;
                }
            }
        });
    }
}
