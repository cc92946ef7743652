// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

/**
 * The game types these as ResourceKey, not ResourceLocation.
 */
public class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = ResourceLocation.parse("combat");
    public static final ResourceLocation f_256869_ = ResourceLocation.parse("tools_and_utilities");
}
