// Stand-in of Minecraft's registries.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registries {
    /**
     * A map of tabs here; in Minecraft this field is a registry key.
     */
    public static final Map<ResourceLocation, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
