// Stand-in for Forge's TierSortingRegistry.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    private static final List<Tier> SORTED = new ArrayList<>(List.of(Tiers.WOOD));

    /** Sorts the tier after those in the first list and before those in the second. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        int afterAll = after.stream().mapToInt(SORTED::indexOf).max().orElse(SORTED.size() - 1) + 1;
        SORTED.add(before.stream().mapToInt(SORTED::indexOf).filter(i -> i >= 0).min().orElse(afterAll), tier);
        return tier;
    }

    /** A block in a tier's tag needs that tier or one sorted above it. */
    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        // An unsorted tier is checked against every tier; the game falls back to its level.
        for (Tier above : SORTED.subList(SORTED.indexOf(tier) + 1, SORTED.size())) {
            if (state.m_204336_(above.tag())) return false;
        }
        return true;
    }
}
