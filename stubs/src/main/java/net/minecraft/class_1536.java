// Stand-in for Minecraft 1.20.1's FishingBobberEntity (intermediary class_1536): reeling in pulls the catch from
// the fishing loot table toward the player when a fish is on the hook; not the game.
package net.minecraft;

public class class_1536 extends class_1297 {
    private final class_1657 owner;
    /** Above 0 while a fish is on the hook. */
    public int hookCountdown;

    public class_1536(class_1657 thrower, class_1937 world) {
        super(world, thrower.method_23317(), thrower.method_23318(), thrower.method_23321());
        this.owner = thrower;
    }

    public class_1657 method_6947() {
        return owner;
    }

    /** use: 1 when a fish was on the hook and is caught, 0 otherwise. */
    public int method_6957(class_1799 usedItem) {
        if (hookCountdown <= 0 || !(method_37908() instanceof class_3218 world)) return 0;
        class_8567 parameters = new class_8567.class_8568(world).method_51874(class_181.field_24424, method_19538())
                .method_51874(class_181.field_1229, usedItem).method_51874(class_181.field_1226, this)
                .method_51871(owner.method_7292()).method_51875(class_173.field_1176);
        for (class_1799 stack : world.method_8503().method_3857().getLootTable(class_39.field_353).method_51878(parameters)) {
            class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
            // A tenth of the offset to the owner, so 10 blocks away gives 1.0; the game also adds
            // lift.
            item.method_18800((owner.method_23317() - method_23317()) * 0.1, (owner.method_23318() - method_23318()) * 0.1,
                    (owner.method_23321() - method_23321()) * 0.1);
            world.method_8649(item);
            world.method_8649(new class_1303(world, owner.method_23317(), owner.method_23318() + 0.5,
                    owner.method_23321() + 0.5, world.field_9229.method_43048(6) + 1));
        }
        hookCountdown = 0;
        return 1;
    }
}
