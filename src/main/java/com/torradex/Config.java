/*
 * Declares a Forge config spec with two entries and copies their values into public static fields
 * whenever a ModConfigEvent fires, so other code reads plain fields. Until the first load event
 * arrives, those fields keep their hard-coded defaults.
 */
package com.torradex;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = TorraDexMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue ENABLE_MULTI_TOOL = BUILDER
            .comment("Enable the multi-tool item")
            .define("enableMultiTool", true);

    /**
     * Any string is accepted here; nothing restricts the value to "easy" or "harsh".
     */
    private static final ForgeConfigSpec.ConfigValue<String> CRAFTING_DIFFICULTY = BUILDER
            .comment("Crafting recipe difficulty: \"easy\" uses leather + stick, \"harsh\" uses iron instead of stick (except wood tier)")
            .define("craftingDifficulty", "easy");

    /**
     * The spec must be built after every define call, because entries added to the builder later
     * would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean enableMultiTool = true;
    public static String craftingDifficulty = "easy";

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        enableMultiTool = ENABLE_MULTI_TOOL.get();
        craftingDifficulty = CRAFTING_DIFFICULTY.get();
    }
}
