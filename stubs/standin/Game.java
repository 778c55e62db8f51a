// Stand-in of the Forge loader and the Minecraft game: starts the mod as Forge would.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

public class Game {
    private final Path gameDir;
    private final Path modRoot;
    private final String modId;
    private final FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
    private final Map<String, Player> players = new HashMap<>();
    public final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();

    public Game(Path gameDir, Dist dist) throws Exception {
        this.gameDir = gameDir;
        URL modsToml = Game.class.getResource("/META-INF/mods.toml");
        modRoot = Path.of(modsToml.toURI()).getParent().getParent();
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Only the first mod listed in mods.toml is loaded; Forge loads every entry.
        modId = mods.get(0).get("modId");
        try (Stream<Path> files = Files.walk(modRoot)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = modRoot.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name, false, Game.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        reloadConfig();
        IEventBus modBus = context.getModEventBus();
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
        modBus.post(new BuildCreativeModeTabContentsEvent());
        reloadRecipes();
        // Posted at startup with no world loaded; Forge posts it when a server starts.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Reads the registered configs from the game's config folder again. */
    public void reloadConfig() throws IOException {
        for (var config : context.configs.entrySet())
            config.getValue().load(gameDir.resolve("config/" + modId + "-" + config.getKey().name().toLowerCase() + ".toml"));
        // One bare event per reload; Forge posts loading and reloading events that carry the
        // config.
        context.getModEventBus().post(new ModConfigEvent());
    }

    public void reloadRecipes() throws IOException {
        recipes.clear();
        try (Stream<Path> files = Files.list(modRoot.resolve("data/" + modId + "/recipes"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                JsonObject recipe = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                if (CraftingHelper.processConditions(recipe.getAsJsonArray("conditions"), new ICondition.IContext() {}))
                    recipes.put(ResourceLocation.m_135820_(modId + ":" + file.getFileName().toString().replace(".json", "")), recipe);
            }
        }
    }

    public Player login(String name) {
        Player player = players.computeIfAbsent(name, n -> new Player());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Death and respawn keep only the persisted part of a player's data (and, here, its items). */
    public void respawn(String name) {
        players.get(name).getPersistentData().keySet().retainAll(Set.of(Player.PERSISTED_NBT_TAG));
    }

    private static String name(Item item) {
        return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey().toString();
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(Path.of("run"), Dist.CLIENT);
        System.out.println("items " + ForgeRegistries.ITEMS.keySet());
        Registries.f_279569_.forEach((id, tab) -> System.out.println("tab " + id + " " + tab.title + ": " + tab.displayItems().stream().map(Game::name).toList()));
        game.recipes.forEach((id, recipe) -> System.out.println("recipe " + id + ": " + recipe.get("key") + " -> " + recipe.get("result")));
        for (String name : args) {
            Player player = game.login(name);
            System.out.println(name + " holds " + player.inventory.stream().map(stack -> name(stack.item)).toList() + ", dropped " + player.dropped.stream().map(stack -> name(stack.item)).toList());
            player.chat.forEach(line -> System.out.println("  " + line.text()));
            player.chat.clear();
        }
    }
}
