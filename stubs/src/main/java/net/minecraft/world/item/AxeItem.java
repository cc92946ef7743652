// Stand-in for the game's AxeItem.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;

public class AxeItem extends Item {
    private static final TagKey<Block> MINEABLE = BlockTags.create(ResourceLocation.parse("minecraft:mineable/axe"));

    private final Tier tier;

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        // Overwrites any durability already set, unlike the game, which keeps it.
        super(properties.m_41503_(tier.uses()));
        this.tier = tier;
    }

    @Override
    public boolean isCorrectToolForDrops(BlockState state) {
        return state.m_204336_(MINEABLE) && TierSortingRegistry.isCorrectTierForDrops(tier, state);
    }
}
