/*
 * Builds DamageToolRecipe instances from datapack JSON and moves them between server and client
 * over FriendlyByteBuf. JSON reading takes a group, an ingredients array filtered by
 * readIngredients and a result object. The network writer and reader must stay in lockstep: group,
 * ingredient count, each ingredient, then the output stack.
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

/**
 * The <code>RecipeSerializer</code> for the <code>DamageToolRecipe</code>.
 *
 * @see DamageToolRecipe
 */
public class DamageToolRecipeSerializer implements RecipeSerializer<DamageToolRecipe> {
    @Override
    @NotNull
    public DamageToolRecipe m_6729_(@NotNull ResourceLocation id, @NotNull JsonObject json) {
        String group = GsonHelper.m_13851_(json, "group", "");
        // The category is fixed to MISC here and on the network path; the JSON cannot set it.
        CraftingBookCategory category = CraftingBookCategory.MISC;

        JsonArray ingredientsJson = GsonHelper.m_13933_(json, "ingredients");
        NonNullList<Ingredient> ingredients = readIngredients(ingredientsJson);
        // Because readIngredients drops entries, an array in which every entry makes m_43947_
        // return true also ends up empty and fails loading.
        if (ingredients.isEmpty()) {
            throw new JsonParseException("No ingredients for recipe " + id);
        }

        ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));

        return new DamageToolRecipe(id, group, category, output, ingredients);
    }

    @Override
    public void m_6178_(@NotNull FriendlyByteBuf buf, @NotNull DamageToolRecipe recipe) {
        buf.m_130070_(recipe.m_6076_());
        buf.m_130130_(recipe.m_7527_().size());
        for (Ingredient ingredient : recipe.m_7527_()) {
            ingredient.m_43923_(buf);
        }
        // DamageToolRecipe's m_8043_ ignores its argument, so passing null here reaches no use of
        // it.
        buf.writeItemStack(recipe.m_8043_(null), false);
    }

    @Override
    @Nullable
    public DamageToolRecipe m_8005_(@NotNull ResourceLocation id, @NotNull FriendlyByteBuf buf) {
        // The group is read back with a Short.MAX_VALUE length cap, then the count sizes the list
        // before each ingredient is read in the order m_6178_ wrote them.
        String group = buf.m_130136_(Short.MAX_VALUE);
        int size = buf.m_130242_();
        NonNullList<Ingredient> ingredients = NonNullList.m_122780_(size, Ingredient.f_43901_);
        for (int i = 0; i < size; i++) {
            ingredients.set(i, Ingredient.m_43940_(buf));
        }
        ItemStack output = buf.m_130267_();

        return new DamageToolRecipe(id, group, CraftingBookCategory.MISC, output, ingredients);
    }

    private static NonNullList<Ingredient> readIngredients(JsonArray array) {
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (int i = 0; i < array.size(); i++) {
            Ingredient ing = Ingredient.m_43917_(array.get(i));
            // Entries for which m_43947_ returns true are skipped, so the returned list can be
            // shorter than the JSON array.
            if (!ing.m_43947_()) {
                ingredients.add(ing);
            }
        }
        return ingredients;
    }
}
