/*
 * Serves as the mod entry point: it registers six multi-tool items, one per vanilla tier, and a
 * creative tab listing them. The constructor then wires in the config, a recipe condition
 * serializer and the event listeners. Deferred registers hold the entries until they are attached
 * to the mod event bus, after which RegistryObject.get() resolves them. On a player's first login
 * a persisted flag is set, and a wooden multi-tool, a guide book and chat messages are given. The
 * setup and server-start handlers only log, and addCreative does nothing.
 */
package com.torradex;

import com.torradex.condition.DifficultyCondition;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(TorraDexMod.MODID)
public class TorraDexMod {

    /**
     * MODID prefixes every registry name and the starter-kit flag key, and it is the modid used by
     * the subscriber annotations here and in Config.
     */
    public static final String MODID = "e_multitool";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Each supplier runs only when the item registry fires, so no MultiToolItem is constructed
     * while this class is being initialised.
     */
    public static final RegistryObject<MultiToolItem> WOOD_MULTI_TOOL = ITEMS.register("e_multitool_wood",
            () -> new MultiToolItem(Tiers.WOOD));
    public static final RegistryObject<MultiToolItem> STONE_MULTI_TOOL = ITEMS.register("e_multitool_stone",
            () -> new MultiToolItem(Tiers.STONE));
    public static final RegistryObject<MultiToolItem> GOLD_MULTI_TOOL = ITEMS.register("e_multitool_gold",
            () -> new MultiToolItem(Tiers.GOLD));
    public static final RegistryObject<MultiToolItem> IRON_MULTI_TOOL = ITEMS.register("e_multitool_iron",
            () -> new MultiToolItem(Tiers.IRON));
    public static final RegistryObject<MultiToolItem> DIAMOND_MULTI_TOOL = ITEMS.register("e_multitool_diamond",
            () -> new MultiToolItem(Tiers.DIAMOND));
    public static final RegistryObject<MultiToolItem> NETHERITE_MULTI_TOOL = ITEMS.register("e_multitool_netherite",
            () -> new MultiToolItem(Tiers.NETHERITE));

    /**
     * The icon and display lambdas call get() lazily, so items are resolved only when the tab is
     * built or shown, after item registration. Entries are listed in the order they are accepted,
     * from wood to netherite.
     */
    public static final RegistryObject<CreativeModeTab> MULTITOOL_TAB = CREATIVE_TABS.register("e_multitool_tab", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256869_)
            .m_257737_(() -> new ItemStack(NETHERITE_MULTI_TOOL.get()))
            .m_257941_(Component.m_237115_("creativetab.e_multitool"))
            .m_257501_((params, output) -> {
                output.m_246326_(WOOD_MULTI_TOOL.get());
                output.m_246326_(STONE_MULTI_TOOL.get());
                output.m_246326_(GOLD_MULTI_TOOL.get());
                output.m_246326_(IRON_MULTI_TOOL.get());
                output.m_246326_(DIAMOND_MULTI_TOOL.get());
                output.m_246326_(NETHERITE_MULTI_TOOL.get());
            })
            .m_257652_());

    public TorraDexMod(FMLJavaModLoadingContext context) {
        // Registers DifficultyCondition's serializer with CraftingHelper so that recipe condition
        // data can refer to it.
        CraftingHelper.register(DifficultyCondition.Serializer.INSTANCE);
        // As a COMMON config, loading this spec fires the ModConfigEvent that Config.onLoad copies
        // into its static fields.
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Attaching the deferred registers to the mod bus is what makes the item and tab suppliers
        // run; without this, every RegistryObject stays empty.
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);

        modEventBus.addListener(this::addCreative);

        // Puts this instance on the Forge game bus so the non-static @SubscribeEvent methods
        // receive server-start and login events. Mod-lifecycle events go through modEventBus
        // instead.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Everything's Multi-Tool loaded!");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Everything's Multi-Tool server starting");
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // The flag lives in the compound stored under PERSISTED_NBT_TAG in the player's persistent
        // data, keyed as e_multitool:starter_kit.
        CompoundTag data = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        String tagKey = MODID + ":starter_kit";

        // The starter kit is handed out only once per player
        if (data.m_128471_(tagKey)) return;

        // The flag is set before anything is given, so the kit is not handed out again on a later
        // login even if giving the items goes wrong.
        data.m_128379_(tagKey, true);
        // Writing the compound back under PERSISTED_NBT_TAG keeps the flag stored whether or not
        // the persistent data already held that compound.
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, data);

        // Items that don't fit in the inventory are dropped at the player
        if (!player.m_36356_(new ItemStack(WOOD_MULTI_TOOL.get()))) {
            player.m_36176_(new ItemStack(WOOD_MULTI_TOOL.get()), false);
        }

        // A second GuideBook.create call builds a separate book for the fallback instead of
        // reusing the stack already passed to m_36356_.
        if (!player.m_36356_(GuideBook.create())) {
            player.m_36176_(GuideBook.create(), false);
        }

        player.m_213846_(Component.m_237113_("§6[Everything's Multi-Tool]§r Thanks for playing! You received a starter multi-tool and guide book."));
        player.m_213846_(Component.m_237113_("§7[Notice]§r I'm looking for someone to create a proper texture for this item! The current one is a placeholder."));
        player.m_213846_(Component.m_237113_("§7Contact: §bmultitool_dev§r on Discord if interested."));
    }

    /**
     * This nested class is subscribed on the mod bus only for the client distribution, so the
     * client-setup log line never runs on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Everything's Multi-Tool client setup complete");
        }
    }
}
