// Stand-in of Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Only the written book, unlike Minecraft.
     */
    public static final Item f_42615_ = new Item(new Item.Properties().m_41487_(16));

    static {
        ForgeRegistries.ITEMS.put(ResourceLocation.m_135820_("minecraft:written_book"), f_42615_);
    }
}
