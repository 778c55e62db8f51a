/*
 * Builds a new ItemStack of Items.f_42615_ and writes a title, an author, seven text pages and a
 * resolved flag into the compound tag obtained from m_41784_. Each page string goes through escape
 * and is then wrapped as a JSON text component by page. The section-sign formatting codes stay
 * inside the text, while quotes, backslashes and newlines are made JSON-safe. Each call returns a
 * separate stack, so a caller can build one book to try and another as a fallback.
 */
package com.torradex;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class GuideBook {
    public static ItemStack create() {
        ItemStack book = new ItemStack(Items.f_42615_);
        CompoundTag tag = book.m_41784_();

        tag.m_128359_("title", "Everythingpedia");
        tag.m_128359_("author", "multitool_dev");

        ListTag pages = new ListTag();

        pages.add(page("§lEverything's Multi-Tool§r\n\nA multi-purpose tool combining §6Sword§r, §7Pickaxe§r, §8Axe§r, and §eShovel§r into one item!\n\nMines stone, wood, and dirt faster than vanilla tools."));

        pages.add(page("§lHow To Make It§r\n\n1. Open a §6Crafting Table§r.\n\n2. Fill the §8top row§r with 3 of your tier material.\n\n3. Place §fLeather§r in the §8center§r slot.\n\n4. Put a §fStick§r (or §7Iron§r in harsh mode) in the §8bottom-center§r slot.\n\n5. Grab your Multi-Tool!"));

        pages.add(page("§lTiers§r\n §7Wooden§r - Planks\n §8Stone§r - Cobblestone\n §6Gold§r - Gold Ingot\n §7Iron§r - Iron Ingot\n §bDiamond§r - Diamond\n §5Netherite§r - Netherite Ingot"));

        pages.add(page("§lEasy Mode§r\nBottom slot uses a §fStick§r for all tiers.\n\n§lHarsh Mode§r\nBottom slot uses §7Iron§r instead of sticks (except wood tier).\n\nChange mode in Mods > Config > Everything's Multi-Tool."));

        pages.add(page("§lFeatures§r\n\n§7•§r Mines blocks like pickaxe, axe & shovel\n§7•§r Deals sword damage\n§7•§r 0.35 faster mining than vanilla\n§7•§r Combined durability (5x)\n§7•§r Enchantable with weapon & tool enchants\n§7•§r Sweeping attack"));

        pages.add(page("§l3D Modeler Wanted!§r\n\nI'm looking for someone to make a proper §63D model§r for this item!\n\nIf you can build custom models (Blockbench or similar), I'd love your help.\n\nContact me on Discord if interested."));

        pages.add(page("§lContact§r\n\nDiscord: §bmultitool_dev§r\n\nQuestions, suggestions, or want to help with the 3D model? Reach out!\n\n§7Thanks for playing!§r"));

        tag.m_128365_("pages", pages);
        tag.m_128405_("resolved", 1);

        return book;
    }

    // Pages are stored as JSON text components
    private static StringTag page(String text) {
        // The escaped text is placed between the quotes of {"text":"..."}, so an unescaped quote
        // in a page would end the JSON string early.
        return StringTag.m_129297_("{\"text\":\"" + escape(text) + "\"}");
    }

    private static String escape(String s) {
        // Backslashes are doubled first, because doing it later would double the backslashes just
        // added for quotes and newlines. For example, a"b becomes a\"b, and a line break becomes
        // the two characters \ and n.
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }
}
