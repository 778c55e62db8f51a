// Stand-in of Minecraft's block state: the mining level it needs and its tags.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import java.util.Set;

public record BlockState(int level, Set<TagKey<Block>> tags) {
    public boolean m_204336_(TagKey<Block> tag) {
        return tags.contains(tag);
    }
}
