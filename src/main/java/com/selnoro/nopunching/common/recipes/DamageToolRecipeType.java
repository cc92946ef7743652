/*
 * Recipe type for DamageToolRecipe whose string form is nopunching:damage_tools.
 */
package com.selnoro.nopunching.common.recipes;

import net.minecraft.world.item.crafting.RecipeType;

public class DamageToolRecipeType implements RecipeType<DamageToolRecipe> {
    @Override
    public String toString() {
        return "nopunching:damage_tools";
    }
}
