/*
 * Checks that starting the mod registered the five enchantments under their ids in the
 * enchantments-infinitum namespace, and that the first load wrote the default settings. The file
 * read back is the one ConfigManager wrote, because Host deletes it before the mod starts.
 */
package seldavan.enchantmentsinfinitum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import seldavan.enchantmentsinfinitum.config.ModConfig;
import seldavan.enchantmentsinfinitum.registry.ModEnchantments;

import java.nio.file.Files;

import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

class LoadTest {
    static {
        Host.start();
    }

    @Test
    void registersTheFiveEnchantmentsAndWritesTheDefaultConfig() throws Exception {
        Object[] expected = {ModEnchantments.LUMBERJACK, ModEnchantments.TOMMYKNOCKER, ModEnchantments.STINGER_HOOK,
                ModEnchantments.SUPERHEAT, ModEnchantments.THRESHING};
        String[] ids = {"lumberjack", "tommyknocker", "stingerhook", "superheat", "threshing"};
        for (int i = 0; i < ids.length; i++) {
            // assertSame requires the registered instance itself, not an equal one.
            assertSame(expected[i], class_7923.field_41176.method_10223(new class_2960("enchantments-infinitum", ids[i])));
        }
        Gson gson = new Gson();
        // Comparing JSON trees ignores the pretty-printing and the key order.
        assertEquals(gson.toJsonTree(new ModConfig()), gson.fromJson(Files.readString(Host.CONFIG), com.google.gson.JsonObject.class));
    }
}
