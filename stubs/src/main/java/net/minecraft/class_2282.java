// Stand-in for Minecraft 1.20.1's CocoaBlock (intermediary class_2282): three beans when ripe (age 2), one before;
// not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2282 extends class_2248 {
    public static final class_2758 field_10779 = class_2758.method_11867("age", 0, 2);

    public class_2282() {
        super(null, 0, field_10779);
    }

    @Override
    protected List<class_1799> drops(class_2680 state) {
        return new ArrayList<>(List.of(new class_1799(class_1802.get("cocoa_beans"), state.method_11654(field_10779) == 2 ? 3 : 1)));
    }
}
