/*
 * Names the consume_durability recipe type "nopunching:consume_durability", matching its
 * registration name in ModRecipes.
 */
package com.selnoro.nopunching.common.recipes;

import com.selnoro.nopunching.NoPunching;

import net.minecraft.world.item.crafting.RecipeType;

public class ConsumeDurabilityRecipeType implements RecipeType<ConsumeDurabilityRecipe> {
    @Override
    public String toString() {
        return NoPunching.MOD_ID + ":consume_durability";
    }
}
