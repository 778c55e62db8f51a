// Stand-in of Minecraft's sword: an item of a tier.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tiers tier;

    /**
     * Ignores damage and speed and takes no durability from the tier, unlike Minecraft.
     */
    public SwordItem(Tiers tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tiers m_43314_() {
        return tier;
    }
}
