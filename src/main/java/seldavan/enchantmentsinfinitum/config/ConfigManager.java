/*
 * Keeps the settings in the shared static CONFIG. load replaces it with the parsed file or, when
 * there is no file, writes CONFIG out as pretty-printed JSON. Read CONFIG only after load, since a
 * later load with the file present swaps in a new instance.
 */
package seldavan.enchantmentsinfinitum.config;

import seldavan.enchantmentsinfinitum.EnchantmentsInfinitum;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Reads the mod's settings from config/enchantments-infinitum.json, writing the defaults there when
 * the file is missing.
 */
public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static ModConfig CONFIG = new ModConfig();

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(EnchantmentsInfinitum.MOD_ID + ".json");
        try {
            if (Files.exists(file)) {
                CONFIG = GSON.fromJson(Files.readString(file), ModConfig.class);
            } else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(CONFIG));
            }
        } catch (IOException e) {
            // An I/O error leaves CONFIG as it was, so the defaults stay in effect on a first
            // load.
            EnchantmentsInfinitum.LOGGER.error("Could not read or write {}", file, e);
        }
    }
}
