/*
 * Defines a SwordItem subclass that also digs blocks matching any of three block tag keys. The
 * same three-tag test gates both the mining-speed result and drop eligibility, so a block outside
 * all three gets 1.0 and never counts as correct for drops. Enchantability comes straight from the
 * tier, and the enchanting-table filter widens the sword default by enchantment category.
 */
package com.torradex;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;

public class MultiToolItem extends SwordItem {

    private static final TagKey<Block> PICKAXE = BlockTags.f_144282_;
    private static final TagKey<Block> AXE = BlockTags.f_144280_;
    private static final TagKey<Block> SHOVEL = BlockTags.f_144283_;

    public MultiToolItem(Tiers tier) {
        // The values 3 and -2.4f are the SwordItem damage and attack-speed modifiers. m_41503_
        // receives five times tier.m_6609_().
        super(tier, 3, -2.4f, new Item.Properties()
                .m_41487_(1)
                .m_41503_(tier.m_6609_() * 5));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        if (state.m_204336_(PICKAXE) || state.m_204336_(AXE) || state.m_204336_(SHOVEL)) {
            // Adds 0.35 to the tier's m_6624_ value; for example, a tier value of 8.0 gives 8.35.
            return this.m_43314_().m_6624_() + 0.35f;
        }
        return 1.0f;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        if (state.m_204336_(PICKAXE) || state.m_204336_(AXE) || state.m_204336_(SHOVEL)) {
            // Matching a tag only puts the block in scope, and TierSortingRegistry still decides
            // whether this tier is high enough. As a result, a low tier can dig a block without
            // qualifying for its drops.
            return TierSortingRegistry.isCorrectTierForDrops(this.m_43314_(), state);
        }
        return false;
    }

    @Override
    public int m_6473_() {
        return this.m_43314_().m_6601_();
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        EnchantmentCategory cat = enchantment.f_44672_;
        // Any of the four categories is accepted outright; otherwise the SwordItem default
        // decides. This lets both weapon and digging enchantments apply.
        return cat == EnchantmentCategory.WEAPON ||
               cat == EnchantmentCategory.DIGGER ||
               cat == EnchantmentCategory.BREAKABLE ||
               cat == EnchantmentCategory.VANISHABLE ||
               super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
