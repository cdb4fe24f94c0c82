// Stand-in for Minecraft 1.20.1's client main class: the agent has woven the mixins; this runs the mod's
// entrypoints as Fabric Loader does, then prints what the mod registered and where its config is; not the game.
package net.minecraft.client.main;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1887;
import net.minecraft.class_7923;

public class Main {
    public static void main(String[] args) throws Exception {
        FabricLoaderImpl.INSTANCE.start();
        for (class_1887 enchantment : class_7923.field_41176) {
            System.out.println(class_7923.field_41176.method_10221(enchantment) + " max level " + enchantment.method_8183());
        }
        System.out.println("config folder: " + FabricLoader.getInstance().getConfigDir());
    }
}
