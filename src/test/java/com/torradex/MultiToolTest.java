/*
 * Starts the mod once in a temporary game folder, then checks its registered items, the config
 * file and the recipes that config selects, the iron tool's stats, the creative tab, the
 * first-login kit, the guide book tag and the difficulty recipe condition. The game and the iron
 * tool are static and shared by every test, so a test that changes the config must restore it
 * before returning; if it stayed harsh, modLoads would see the harsh recipes.
 */
package com.torradex;

import com.google.gson.*;
import com.torradex.condition.DifficultyCondition;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import standin.Game;

import java.nio.file.*;
import java.util.*;

import static com.torradex.TorraDexMod.*;
import static net.minecraft.tags.BlockTags.f_144282_;
import static org.junit.jupiter.api.Assertions.*;

class MultiToolTest {
    /**
     * JUnit needs this field static for one folder per class; start hands it to the game, which
     * writes the config file under it.
     */
    @TempDir
    static Path dir;
    static Game game;
    static MultiToolItem iron;

    @BeforeAll
    static void start() throws Exception {
        game = new Game(dir, Dist.CLIENT);
        // get only works after the game constructor has run the mod's registrations; before that
        // it throws a NullPointerException.
        iron = IRON_MULTI_TOOL.get();
    }

    @Test
    void modLoads() throws Exception {
        // Filtering by namespace leaves out minecraft:written_book, which is registered in the
        // same map.
        assertEquals(6, ForgeRegistries.ITEMS.keySet().stream().filter(id -> id.namespace().equals(MODID)).count());
        assertTrue(Files.readString(dir.resolve("config/e_multitool-common.toml")).contains("enableMultiTool = true"));
        // With the default difficulty only the six easy recipes pass their conditions.
        assertEquals(6, game.recipes.size());
        game.recipes.forEach((id, recipe) -> assertTrue(id.path().endsWith("_easy")));
    }

    @Test
    void harshConfigLoadsHarshRecipes() throws Exception {
        setDifficulty("harsh");
        assertEquals(6, game.recipes.size());
        game.recipes.forEach((id, recipe) -> assertTrue(id.path().endsWith("_harsh")));
        // Restores the default so tests that run later still see the easy recipes.
        setDifficulty("easy");
    }

    static void setDifficulty(String difficulty) throws Exception {
        Path file = dir.resolve("config/e_multitool-common.toml");
        // Rewrites every quoted one-word value, e.g. = "easy" becomes = "harsh"; unquoted values
        // such as true stay as they are.
        Files.writeString(file, Files.readString(file).replaceAll("= \"\\w+\"", "= \"" + difficulty + "\""));
        // The config is reloaded before the recipes so that the recipe conditions are evaluated
        // against the newly read value.
        game.reloadConfig();
        game.reloadRecipes();
    }

    @Test
    void toolStatsMiningAndEnchanting() {
        assertEquals(1250, iron.properties.maxDamage);
        assertEquals(1, iron.properties.maxStackSize);
        // stone needs level 1 and has the pickaxe tag; glass needs level 0 and has no tags.
        BlockState stone = new BlockState(1, Set.of(f_144282_)), glass = new BlockState(0, Set.of());
        assertEquals(6.35f, iron.m_8102_(null, stone));
        assertTrue(iron.isCorrectToolForDrops(null, stone));
        // A block needing level 3 is beyond the iron tier, whose level is 2.
        assertFalse(iron.isCorrectToolForDrops(null, new BlockState(3, Set.of(f_144282_))));
        assertEquals(1.0f, iron.m_8102_(null, glass));
        assertFalse(iron.isCorrectToolForDrops(null, glass));
        // Equals the iron tier's enchantment value of 14.
        assertEquals(14, iron.m_6473_());
        for (EnchantmentCategory category : EnchantmentCategory.values())
            assertEquals(category != EnchantmentCategory.ARMOR, iron.canApplyAtEnchantingTable(null, new Enchantment(category)));
    }

    @Test
    void tabListsToolsInTierOrder() {
        CreativeModeTab tab = MULTITOOL_TAB.get();
        // Each call runs the tab's generator again, so this checks the order in which the mod adds
        // items.
        assertEquals(List.of(WOOD_MULTI_TOOL.get(), STONE_MULTI_TOOL.get(), GOLD_MULTI_TOOL.get(), iron, DIAMOND_MULTI_TOOL.get(), NETHERITE_MULTI_TOOL.get()), tab.displayItems());
        assertSame(NETHERITE_MULTI_TOOL.get(), tab.icon.get().item);
        assertEquals(Component.m_237115_("creativetab.e_multitool"), tab.title);
    }

    @Test
    void starterKitOnFirstLoginOnly() {
        Player steve = game.login("Steve"), full = new Player();
        // After a respawn a second login must give nothing, so the first-login marker has to
        // survive respawn, which keeps only the PlayerPersisted key.
        game.respawn("Steve");
        game.login("Steve");
        assertEquals(List.of(WOOD_MULTI_TOOL.get(), Items.f_42615_), steve.inventory.stream().map(stack -> stack.item).toList());
        assertEquals(3, steve.chat.size());
        // 36 tools fill every slot, so adding the kit fails and the mod has to drop both items
        // instead.
        for (int i = 0; i < 36; i++) full.m_36356_(new ItemStack(iron));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(full));
        assertEquals(List.of(WOOD_MULTI_TOOL.get(), Items.f_42615_), full.dropped.stream().map(stack -> stack.item).toList());
    }

    @Test
    void guideBookHoldsSevenJsonPages() {
        CompoundTag tag = GuideBook.create().m_41784_();
        // resolved is compared with the int 1, so it must be stored as a number rather than a
        // boolean.
        assertEquals(List.of("Everythingpedia", "multitool_dev", 1), List.of(tag.get("title"), tag.get("author"), tag.get("resolved")));
        ListTag pages = (ListTag) tag.get("pages");
        assertEquals(7, pages.size());
        for (Object page : pages)
            assertTrue(JsonParser.parseString(((StringTag) page).value()).getAsJsonObject().get("text").getAsString().contains("\n"));
    }

    @Test
    void difficultyConditionRoundTripsAndMatchesExactly() {
        var serializer = DifficultyCondition.Serializer.INSTANCE;
        JsonObject json = new JsonObject();
        serializer.write(json, new DifficultyCondition("harsh"));
        assertEquals("{\"type\":\"e_multitool:difficulty\",\"difficulty\":\"harsh\"}", json.toString());
        assertEquals("harsh", serializer.read(json).difficulty());
        // Reading JSON without a difficulty fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> serializer.read(new JsonObject()));
        assertTrue(new DifficultyCondition("easy").test(null));
        // The match is case-sensitive: Easy does not match easy.
        assertFalse(new DifficultyCondition("Easy").test(null));
    }
}
