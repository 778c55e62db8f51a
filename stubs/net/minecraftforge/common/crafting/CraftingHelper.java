// Stand-in of Forge's crafting helper: recipe condition serializers.
package net.minecraftforge.common.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

import java.util.HashMap;
import java.util.Map;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static void register(IConditionSerializer<?> serializer) {
        CONDITIONS.put(serializer.getID(), serializer);
    }
}
