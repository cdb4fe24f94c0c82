package seldavan.enchantmentsinfinitum;

import seldavan.enchantmentsinfinitum.config.ConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** The host started once per test JVM as the stand-in's Main starts it, and a few ways to set up a world. */
public final class Host {
    /**
     * Relative to the working directory, like the stub loader's config dir, so this is the file
     * ConfigManager reads and writes.
     */
    public static final Path CONFIG = Path.of("config", "enchantments-infinitum.json");

    static {
        try {
            // With the file gone, the mod's start writes fresh defaults, which LoadTest compares
            // against.
            Files.deleteIfExists(CONFIG);
            // As the game's bootstrap does: the vanilla blocks and items are registered first.
            class_2246.field_10124.method_9564();
            // The loader's started flag makes this run once per JVM, however many test classes
            // load Host.
            FabricLoaderImpl.INSTANCE.start();
        } catch (Exception e) {
            // An unchecked throw here surfaces as ExceptionInInitializerError on first use of
            // Host, and as NoClassDefFoundError on every later use.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty on purpose: calling it forces the static block above to run before a test class's
     * tests.
     */
    public static void start() {
    }

    public static class_3218 world() {
        return new class_3218(new MinecraftServer());
    }

    public static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(new class_2960(id));
    }

    public static class_2248 block(String id) {
        return class_7923.field_41175.method_10223(new class_2960(id));
    }

    public static void place(class_3218 world, String block, int x, int y, int z) {
        world.method_8652(new class_2338(x, y, z), block(block).method_9564(), 3);
    }

    /** The id of the block at the position. */
    public static String blockAt(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204().toString();
    }

    /** A player in the world holding the item, enchanted at the level when the level is above 0. */
    public static class_3222 player(class_3218 world, String item, class_1887 enchantment, int level) {
        class_3222 player = new class_3222(world);
        class_1799 stack = new class_1799(item(item));
        // At level 0 the enchantment is never applied, so it may then be null, as LumberjackTest
        // passes.
        if (level > 0) stack.method_7978(enchantment, level);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    public static <T extends class_1297> List<T> entities(class_3218 world, Class<T> type) {
        return world.method_8390(type, new net.minecraft.class_238(new class_2338(0, 0, 0)).method_1014(1000), e -> true);
    }

    /** How many of the item lie in the world as item entities. */
    public static int dropped(class_3218 world, String item) {
        // Stack sizes are summed, so one item entity holding 3 counts as 3.
        return entities(world, class_1542.class).stream().map(class_1542::method_6983)
                .filter(stack -> stack.method_7909() == item(item)).mapToInt(class_1799::method_7947).sum();
    }

    /** Runs the body with this config file read, then puts the file and the settings back. */
    public static void withConfig(String json, Runnable body) throws Exception {
        // Throws if the file is missing; Host's start writes it, so it exists once Host is loaded.
        String before = Files.readString(CONFIG);
        Files.writeString(CONFIG, json);
        ConfigManager.load();
        try {
            body.run();
        } finally {
            // Restored in finally, so a failing body still leaves the default settings for later
            // tests.
            Files.writeString(CONFIG, before);
            ConfigManager.load();
        }
    }
}
