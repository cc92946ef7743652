// Stand-in for the game's Tier.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface Tier {
    int uses();

    /** Blocks that need this tier or one sorted above it. */
    TagKey<Block> tag();
}
