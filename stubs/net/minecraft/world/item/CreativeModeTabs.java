// Stand-in of Minecraft's creative tab ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * A plain id here; Minecraft uses a resource key.
     */
    public static final ResourceLocation f_256869_ = ResourceLocation.m_135820_("minecraft:spawn_eggs");
}
