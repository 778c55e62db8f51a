// Stand-in of Minecraft's block tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = new TagKey<>(ResourceLocation.m_135820_("minecraft:mineable/pickaxe"));
    public static final TagKey<Block> f_144280_ = new TagKey<>(ResourceLocation.m_135820_("minecraft:mineable/axe"));
    public static final TagKey<Block> f_144283_ = new TagKey<>(ResourceLocation.m_135820_("minecraft:mineable/shovel"));
}
