// Stand-in of Forge's crafting helper: recipe conditions.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

import java.util.HashMap;
import java.util.Map;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static void register(IConditionSerializer<?> serializer) {
        CONDITIONS.put(serializer.getID(), serializer);
    }

    public static boolean processConditions(JsonArray conditions, ICondition.IContext context) {
        for (JsonElement element : conditions) {
            JsonObject json = element.getAsJsonObject();
            // An unknown type gives a NullPointerException here; Forge reports a JSON syntax
            // error.
            if (!CONDITIONS.get(ResourceLocation.m_135820_(json.get("type").getAsString())).read(json).test(context)) return false;
        }
        return true;
    }
}
