// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** Each tag's values from all data packs: block ids and #tags. */
    public static final Map<ResourceLocation, List<String>> VALUES = new HashMap<>();

    public static TagKey<Block> create(ResourceLocation location) {
        return new TagKey<>(location);
    }
}
