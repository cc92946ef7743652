// Stand-in for the game's Item.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class Item {
    final int maxDamage;
    final Item craftingRemainder;

    public Item(Properties properties) {
        this.maxDamage = properties.durability;
        this.craftingRemainder = properties.craftingRemainder;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this, 1);
    }

    /** A plain item is never the right tool. */
    public boolean isCorrectToolForDrops(BlockState state) {
        return false;
    }

    public static class Properties {
        private int durability;
        private Item craftingRemainder;

        public Properties m_41503_(int durability) {
            // The game's durability setting also limits the stack to one item.
            this.durability = durability;
            return this;
        }

        public Properties craftRemainder(Item item) {
            this.craftingRemainder = item;
            return this;
        }
    }
}
