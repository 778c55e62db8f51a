/*
 * Defines a Forge recipe condition that passes only when the configured crafting difficulty equals
 * the string the condition holds. Its nested serializer writes and reads that string as a JSON
 * difficulty field.
 */
package com.torradex.condition;

import com.torradex.Config;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public record DifficultyCondition(String difficulty) implements ICondition {
    public static final ResourceLocation ID = ResourceLocation.m_135820_("e_multitool:difficulty");

    public ResourceLocation getID() {
        return ID;
    }

    public boolean test(ICondition.IContext context) {
        // The match is exact and case-sensitive, and the context argument is not used.
        return Config.craftingDifficulty.equals(difficulty);
    }

    public static class Serializer implements IConditionSerializer<DifficultyCondition> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, DifficultyCondition value) {
            // The type property carries the same ID that getID returns.
            json.addProperty("type", ID.toString());
            json.addProperty("difficulty", value.difficulty());
        }

        @Override
        public DifficultyCondition read(JsonObject json) {
            // A missing difficulty field fails here rather than defaulting.
            return new DifficultyCondition(json.get("difficulty").getAsString());
        }

        public ResourceLocation getID() {
            return ID;
        }
    }
}
