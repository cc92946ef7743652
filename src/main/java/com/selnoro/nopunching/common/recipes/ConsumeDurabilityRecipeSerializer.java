/*
 * Reads ConsumeDurabilityRecipe from JSON and moves it between server and client through a byte
 * buffer. m_6178_ writes group, ingredient count, each ingredient and output in that order, and
 * m_8005_ must read back in exactly the same order.
 */
package com.selnoro.nopunching.common.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ConsumeDurabilityRecipeSerializer implements RecipeSerializer<ConsumeDurabilityRecipe> {

    @Override
    @NotNull
    public ConsumeDurabilityRecipe m_6729_(@NotNull ResourceLocation id, @NotNull JsonObject json) {
        String group = GsonHelper.m_13851_(json, "group", "");

        // Category is fixed to MISC; any category in the JSON is ignored, and the network path
        // restores MISC as well.
        CraftingBookCategory category = CraftingBookCategory.MISC;

        JsonArray ingredientsJson = GsonHelper.m_13933_(json, "ingredients");
        NonNullList<Ingredient> ingredients = readIngredients(ingredientsJson);

        // Ingredients rejected by m_43947_ are dropped first, so an array of only such entries
        // also fails here.
        if (ingredients.isEmpty()) {
            throw new JsonParseException("No ingredients for recipe " + id);
        }

        // The "result" object is required and parsed with the shaped recipe's stack reader.
        ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));

        return new ConsumeDurabilityRecipe(id, group, category, output, ingredients);
    }

    @Override
    public void m_6178_(@NotNull FriendlyByteBuf buf, @NotNull ConsumeDurabilityRecipe recipe) {
        buf.m_130070_(recipe.m_6076_());

        // Count precedes the ingredients so m_8005_ can presize its list.
        buf.m_130130_(recipe.m_7527_().size());
        for (Ingredient ingredient : recipe.m_7527_()) {
            ingredient.m_43923_(buf);
        }

        // Passing null is harmless because ConsumeDurabilityRecipe.m_8043_ ignores its argument.
        buf.writeItemStack(recipe.m_8043_(null), false);
    }

    @Override
    @Nullable
    public ConsumeDurabilityRecipe m_8005_(@NotNull ResourceLocation id, @NotNull FriendlyByteBuf buf) {
        // The group string is read back with a Short.MAX_VALUE character limit.
        String group = buf.m_130136_(Short.MAX_VALUE);

        int size = buf.m_130242_();
        // Slots are prefilled with f_43901_ and each is then overwritten by the next ingredient
        // read from the buffer.
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < size; i++) {
            ingredients.set(i, Ingredient.m_43940_(buf));
        }

        ItemStack output = buf.m_130267_();

        return new ConsumeDurabilityRecipe(id, group, CraftingBookCategory.MISC, output, ingredients);
    }

    /**
     * Returns an empty list, not an error, for an empty array; the caller throws.
     */
    private static NonNullList<Ingredient> readIngredients(JsonArray array) {
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (int i = 0; i < array.size(); ++i) {
            Ingredient ing = Ingredient.m_43917_(array.get(i));
            if (!ing.m_43947_()) {
                ingredients.add(ing);
            }
        }
        return ingredients;
    }
}
