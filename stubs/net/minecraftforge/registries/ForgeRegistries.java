// Stand-in of Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForgeRegistries {
    /**
     * A plain map, not Forge's registry.
     */
    public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
}
