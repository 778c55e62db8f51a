// Stand-in of Minecraft's enchantment categories.
package net.minecraft.world.item.enchantment;

/**
 * Minecraft has more categories, such as armor slots, bows and tridents.
 */
public enum EnchantmentCategory { WEAPON, DIGGER, BREAKABLE, VANISHABLE, ARMOR }
