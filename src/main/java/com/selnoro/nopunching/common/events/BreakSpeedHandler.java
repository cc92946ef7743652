/*
 * Stops mining of blocks tagged UNBREAKABLE unless the player's main-hand stack passes the tool
 * check or the block is also tagged ALWAYS_BREAKABLE.
 */
package com.selnoro.nopunching.common.events;

import com.selnoro.nopunching.common.registries.ModTags;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BreakSpeedHandler {
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();

        // ALWAYS_BREAKABLE wins when a block carries both tags; blocks with neither tag keep the
        // speed already computed.
        if (state.m_204336_(ModTags.UNBREAKABLE) && !state.m_204336_(ModTags.ALWAYS_BREAKABLE)) {
            ItemStack held = event.getEntity().m_21205_();
            // Block cannot be mined without a suitable tool in the main hand
            if (!held.m_41735_(state)) {
                // A negative speed is set rather than cancelling the event.
                event.setNewSpeed(-1.0f);
            }
        }
    }
}
