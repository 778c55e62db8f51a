// Stand-in of Forge's tier sorting.
package net.minecraftforge.common;

import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    public static boolean isCorrectTierForDrops(Tiers tier, BlockState state) {
        // Compares level numbers; Forge decides by the block's tool-level tags.
        return tier.level >= state.level();
    }
}
