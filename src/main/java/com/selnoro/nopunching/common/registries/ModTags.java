/*
 * Holds the block tag keys the mod reads: two drive BreakSpeedHandler's mining block and the third
 * marks blocks that require the CRUDE tier.
 */
package com.selnoro.nopunching.common.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ModTags {
    /**
     * Overrides UNBREAKABLE for blocks carrying both tags.
     */
    public static final TagKey<Block> ALWAYS_BREAKABLE = BlockTags.create(ResourceLocation.parse("nopunching:punch/always_breakable"));
    public static final TagKey<Block> UNBREAKABLE = BlockTags.create(ResourceLocation.parse("nopunching:punch/unbreakable"));
    public static final TagKey<Block> NEEDS_CRUDE_TOOL = BlockTags.create(ResourceLocation.parse("nopunching:needs_crude_tool"));
}
