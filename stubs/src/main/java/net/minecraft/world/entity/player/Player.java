// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public record Player(ItemStack mainHand) {
    public ItemStack m_21205_() {
        return mainHand;
    }
}
