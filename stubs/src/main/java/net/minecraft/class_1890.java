// Stand-in for Minecraft 1.20.1's EnchantmentHelper (intermediary class_1890); not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    /** getPossibleEntries: each registered enchantment whose target takes the item, at the highest level the power selects. */
    public static List<class_1889> method_8229(int power, class_1799 stack, boolean treasureAllowed) {
        List<class_1889> entries = new ArrayList<>();
        class_1792 item = stack.method_7909();
        for (class_1887 enchantment : class_7923.field_41176) {
            // Books get no special case; the game lets a book take any target.
            if (enchantment.method_8193() && !treasureAllowed || !enchantment.field_9083.method_8177(item)) continue;
            for (int level = enchantment.method_8183(); level >= enchantment.method_8187(); level--) {
                if (power >= enchantment.method_8182(level) && power <= enchantment.method_20742(level)) {
                    entries.add(new class_1889(enchantment, level));
                    break;
                }
            }
        }
        return entries;
    }
}
