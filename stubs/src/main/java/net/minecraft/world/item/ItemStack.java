// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    /**
     * Fixed once built, unlike the game's stack, whose count can change.
     */
    private final int count;
    private int damage;
    /**
     * The game keeps enchantments and damage in the stack's NBT tag.
     */
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public boolean m_41763_() {
        return m_41776_() > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int m_41776_() {
        return m_41619_() ? 0 : item.maxDamage;
    }

    public boolean m_41735_(BlockState state) {
        return !m_41619_() && item.isCorrectToolForDrops(state);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public boolean hasCraftingRemainingItem() {
        return !m_41619_() && item.craftingRemainder != null;
    }

    public ItemStack getCraftingRemainingItem() {
        return hasCraftingRemainingItem() ? new ItemStack(item.craftingRemainder, 1) : f_41583_;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : ForgeRegistries.ITEMS.getKey(item) + " x" + count + " damage " + damage;
    }
}
