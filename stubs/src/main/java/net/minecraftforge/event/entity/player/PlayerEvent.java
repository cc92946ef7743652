// Stand-in for Forge's PlayerEvent and its BreakSpeed.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent extends Event {
    /** A negative new speed means the block is not broken. */
    public static class BreakSpeed extends PlayerEvent {
        private final Player player;
        private final BlockState state;
        private float newSpeed;

        /**
         * The original speed only seeds newSpeed here; Forge also keeps it for getOriginalSpeed.
         */
        public BreakSpeed(Player player, BlockState state, float originalSpeed) {
            this.player = player;
            this.state = state;
            this.newSpeed = originalSpeed;
        }

        public Player getEntity() {
            return player;
        }

        public BlockState getState() {
            return state;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
