// Stand-in of Minecraft's tool tiers.
package net.minecraft.world.item;

/**
 * Drops Minecraft's attack bonus and repair ingredient; level is a plain field.
 */
public enum Tiers {
    WOOD(0, 59, 2.0f, 15),
    STONE(1, 131, 4.0f, 5),
    IRON(2, 250, 6.0f, 14),
    DIAMOND(3, 1561, 8.0f, 10),
    GOLD(0, 32, 12.0f, 22),
    NETHERITE(4, 2031, 9.0f, 15);

    public final int level;
    private final int uses;
    private final float speed;
    private final int enchantmentValue;

    Tiers(int level, int uses, float speed, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() {
        return uses;
    }

    public float m_6624_() {
        return speed;
    }

    public int m_6601_() {
        return enchantmentValue;
    }
}
