// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public boolean m_204336_(TagKey<Block> tag) {
        return inTag(tag.location());
    }

    private boolean inTag(ResourceLocation tag) {
        // Resolves nested #tags per call; the game binds them at load.
        for (String value : BlockTags.VALUES.getOrDefault(tag, List.of())) {
            if (value.startsWith("#") ? inTag(ResourceLocation.parse(value.substring(1))) : block.id().equals(ResourceLocation.parse(value))) return true;
        }
        return false;
    }
}
