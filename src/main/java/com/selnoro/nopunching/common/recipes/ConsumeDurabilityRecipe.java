/*
 * A shapeless crafting recipe that leaves tool-like ingredients in the grid with extra wear
 * instead of consuming them. Matching is inherited from ShapelessRecipe, while the result and
 * remaining-items hooks are replaced.
 */
package com.selnoro.nopunching.common.recipes;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ConsumeDurabilityRecipe extends ShapelessRecipe {
    /**
     * Kept alongside the copy passed to super so m_7527_ can return the same list the serializer
     * wrote.
     */
    private final NonNullList<Ingredient> inputs;
    private final ItemStack output;

    public ConsumeDurabilityRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack output, NonNullList<Ingredient> inputs) {
        super(id, group, category, output, inputs);
        this.inputs = inputs;
        this.output = output;
    }

    @Nonnull
    @Override
    public ItemStack m_5874_(@NotNull CraftingContainer container, @NotNull RegistryAccess registryAccess) {
        // Result and m_8043_ both return m_41777_ of the stored stack rather than the field, and
        // ignore the registry argument.
        return output.m_41777_();
    }

    @Override
    public boolean m_5818_(@NotNull CraftingContainer inv, @NotNull Level level) {
        return super.m_5818_(inv, level);
    }

    @Nonnull
    public NonNullList<ItemStack> getRemainingItems(@NotNull CraftingContainer inv) {
        // Starts with f_41583_ in every slot, so skipped or consumed slots need no further write.
        NonNullList<ItemStack> ret = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;

            // Stacks passing m_41763_ stay in their slot as a worn copy; others fall back to their
            // crafting remainder or vanish.
            if (stack.m_41763_()) {
                ItemStack copy = stack.m_41777_();
                int unbreakingLvl = copy.getEnchantmentLevel(Enchantments.f_44986_);

                // Unbreaking level n wears the tool with chance 1/(n+1): at level 3, nextInt(4)
                // must return 0, so one craft in four. Level 0 or less always wears it.
                boolean shouldDamage = unbreakingLvl <= 0 || new Random().nextInt(unbreakingLvl + 1) == 0;

                if (shouldDamage) {
                    copy.m_41721_(copy.m_41773_() + 1);
                }

                // Once the counter from m_41773_ reaches m_41776_ the slot is emptied: a counter
                // of 237 against 238 becomes 238 and the tool is removed.
                if (copy.m_41773_() >= copy.m_41776_()) {
                    ret.set(i, ItemStack.f_41583_);
                } else {
                    ret.set(i, copy);
                }
            } else if (stack.hasCraftingRemainingItem()) {
                ret.set(i, stack.getCraftingRemainingItem());
            } else {
                ret.set(i, ItemStack.f_41583_);
            }
        }
        return ret;
    }

    @NotNull
    @Override
    public NonNullList<Ingredient> m_7527_() {
        return inputs;
    }

    @NotNull
    @Override
    public ItemStack m_8043_(@NotNull RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    @Nonnull
    public NonNullList m_7457_(@NotNull Container container) {
        // Expects a CraftingContainer; the cast depends on the caller passing one.
        return getRemainingItems((CraftingContainer) container);
    }
}
