/*
 * Queues serializer and type entries for the consume_durability and damage_tools recipes on two
 * static deferred registers, then attaches both registers to the mod bus. Construction must come
 * before registerAll, and since the registers are static, only one ModRecipes should be built, or
 * the same names are queued twice.
 */
package com.selnoro.nopunching.common.registries;

import com.selnoro.nopunching.NoPunching;
import com.selnoro.nopunching.common.recipes.ConsumeDurabilityRecipeSerializer;
import com.selnoro.nopunching.common.recipes.ConsumeDurabilityRecipeType;
import com.selnoro.nopunching.common.recipes.DamageToolRecipeSerializer;
import com.selnoro.nopunching.common.recipes.DamageToolRecipeType;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, NoPunching.MOD_ID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, NoPunching.MOD_ID);

    public ModRecipes() {
        registerRecipeStuff();
    }

    public void registerAll(FMLJavaModLoadingContext context) {
        RECIPE_TYPES.register(context.getModEventBus());
        RECIPE_SERIALIZERS.register(context.getModEventBus());
    }

    /**
     * Each recipe kind registers a serializer and a type under the same name, so JSON recipes of
     * type "nopunching:consume_durability" or "nopunching:damage_tools" find their serializer.
     */
    private void registerRecipeStuff() {
        RECIPE_SERIALIZERS.register("consume_durability", ConsumeDurabilityRecipeSerializer::new);
        RECIPE_TYPES.register("consume_durability", ConsumeDurabilityRecipeType::new);
        RECIPE_SERIALIZERS.register("damage_tools", DamageToolRecipeSerializer::new);
        RECIPE_TYPES.register("damage_tools", DamageToolRecipeType::new);
    }
}
