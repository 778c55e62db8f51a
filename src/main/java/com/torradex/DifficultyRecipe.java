/*
 * Gates a class_1869 recipe on a difficulty string: it matches only when Config.craftingDifficulty
 * equals the recipe's stored value and class_1869's own matching also passes. The nested
 * Serializer gets the base recipe from class_1865.field_9035, reads the difficulty from JSON or a
 * buffer, and copies the base values into a new DifficultyRecipe. Buffer writes and reads use the
 * same order: base recipe first, difficulty string last.
 */
package com.torradex;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

public class DifficultyRecipe extends class_1869 {
    /**
     * Compared with String.equals, so it is case-sensitive and must match
     * Config.craftingDifficulty exactly.
     */
    private final String requiredDifficulty;

    public DifficultyRecipe(class_2960 id, String group, class_7710 category,
                            int width, int height,
                            class_2371<class_1856> ingredients, class_1799 output,
                            String requiredDifficulty) {
        super(id, group, category, width, height, ingredients, output);
        this.requiredDifficulty = requiredDifficulty;
    }

    @Override
    public boolean method_17728(class_8566 inv, class_1937 world) {
        // The difficulty test runs first, so super.method_17728 is skipped whenever the difficulty
        // differs.
        return Config.craftingDifficulty.equals(requiredDifficulty) && super.method_17728(inv, world);
    }

    public boolean method_8115(class_1263 inventory, class_1937 world) {
        // An inventory that is not a class_8566 throws ClassCastException.
        return method_17728((class_8566) inventory, world);
    }

    @Override
    public class_1865<?> method_8119() {
        // Returning the nested serializer makes the difficulty string travel with the recipe
        // instead of being dropped by the base serializer.
        return Serializer.INSTANCE;
    }

    public static class Serializer implements class_1865<DifficultyRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public DifficultyRecipe method_8121(class_2960 id, JsonObject json) {
            // The same JSON is parsed twice: once here for the base recipe, then again below for
            // the conditions.
            class_1869 base = class_1865.field_9035.method_8121(id, json);
            JsonArray conditions = class_3518.method_15261(json, "conditions");
            if (conditions.size() == 0) throw new JsonSyntaxException("Missing conditions array");
            // Only the first element is read and any later conditions are ignored; a first element
            // that is not an object makes getAsJsonObject throw.
            String difficulty = class_3518.method_15265(conditions.get(0).getAsJsonObject(), "difficulty");
            return new DifficultyRecipe(id, base.method_8112(), base.method_45441(), base.method_8150(), base.method_8158(),
                    base.method_8117(), base.method_8110(null), difficulty);
        }

        @Override
        public DifficultyRecipe method_8122(class_2960 id, class_2540 buf) {
            class_1869 base = class_1865.field_9035.method_8122(id, buf);
            // Read after the base recipe, mirroring method_8124, which writes the base recipe
            // before the string.
            String difficulty = buf.method_19772();
            return new DifficultyRecipe(id, base.method_8112(), base.method_45441(), base.method_8150(), base.method_8158(),
                    base.method_8117(), base.method_8110(null), difficulty);
        }

        @Override
        public void method_8124(class_2540 buf, DifficultyRecipe recipe) {
            // The recipe is passed as a class_1869, so the base serializer writes its fields
            // first.
            class_1865.field_9035.method_8124(buf, recipe);
            buf.method_10814(recipe.requiredDifficulty);
        }
    }
}
