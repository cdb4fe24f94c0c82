package seldavan.enchantmentsinfinitum;

import seldavan.enchantmentsinfinitum.config.ConfigManager;
import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantmentsInfinitum implements ModInitializer {

    public static final String MOD_ID = "enchantments-infinitum";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Config must load before registration so any enchantment logic reading
        // ConfigManager.CONFIG sees the loaded values.
        ConfigManager.load();
        ModEnchantments.register();
    }
}
