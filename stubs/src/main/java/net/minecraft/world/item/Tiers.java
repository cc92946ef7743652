// Stand-in for the game's Tiers.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.ForgeTier;

public class Tiers {
    /**
     * The game's wood tier repairs with planks; none here.
     */
    public static final Tier WOOD = new ForgeTier(0, 59, 2.0f, 0, 15, BlockTags.create(ResourceLocation.parse("forge:needs_wood_tool")), null);
}
