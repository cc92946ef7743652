// Stand-in for the game's ShapedRecipe.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": id, "count": n}, count 1 when left out. */
    public static ItemStack m_151274_(JsonObject json) {
        // A count below 1 is kept; the game refuses it.
        return new ItemStack(Ingredient.item(GsonHelper.getAsString(json, "item")), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
