/*
 * Mutable integer settings with defaults: break caps for two enchantments and one threshing value
 * per level.
 */
package seldavan.enchantmentsinfinitum.config;

public class ModConfig {

    public int lumberjackLogBreakLimit = 255;

    public int tommyknockerOreBreakLimit = 63;

    public int threshingXpPerCropLevel1 = 1;

    public int threshingXpPerCropLevel2 = 2;

    public int threshingXpPerCropLevel3 = 3;
}
