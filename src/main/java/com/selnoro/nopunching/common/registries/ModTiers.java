/*
 * Defines the CRUDE tool tier used by the flint hatchet and ranks it in Forge's tier ordering.
 */
package com.selnoro.nopunching.common.registries;

import java.util.List;

import com.selnoro.nopunching.NoPunching;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModTiers {
    /**
     * Sorted after nothing and before WOOD, so CRUDE ranks below wooden tools.
     */
    public static final Tier CRUDE = TierSortingRegistry.registerTier(
            new ForgeTier(
                    0,
                    43,
                    1.5f,
                    0,
                    3,
                    ModTags.NEEDS_CRUDE_TOOL,
                    () -> Ingredient.m_43929_(Items.f_42484_)
            ),
            ResourceLocation.parse(NoPunching.MOD_ID + ":crude"),
            List.of(),
            List.of(Tiers.WOOD)
    );
}
