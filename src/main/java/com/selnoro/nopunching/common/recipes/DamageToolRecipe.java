/*
 * Shapeless crafting recipe that leaves damageable grid items behind with one more point of damage
 * instead of consuming them. The constructor passes ingredients and output to ShapelessRecipe and
 * also keeps its own references, which m_7527_, m_8043_ and m_5874_ return. m_7457_ routes to
 * getRemainingItems, which builds the per-slot leftovers.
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

public class DamageToolRecipe extends ShapelessRecipe {

    private final NonNullList<Ingredient> inputs;
    private final ItemStack output;

    public DamageToolRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack output, NonNullList<Ingredient> inputs) {
        super(id, group, category, output, inputs);
        this.inputs = inputs;
        this.output = output;
    }

    @Nonnull
    @Override
    public ItemStack m_5874_(@NotNull CraftingContainer container, @NotNull RegistryAccess registryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean m_5818_(@NotNull CraftingContainer inv, @NotNull Level level) {
        return super.m_5818_(inv, level);
    }

    // Damageable tools stay in the grid with one more point of damage (honouring Unbreaking)
    @Nonnull
    public NonNullList<ItemStack> getRemainingItems(@NotNull CraftingContainer inv) {
        // The list is sized to the container, so indexes match slot positions one to one; slots
        // the loop does not set keep ItemStack.f_41583_.
        NonNullList<ItemStack> ret = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);

        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);

            if (!stack.m_41619_()) {
                if (stack.m_41763_()) {
                    ItemStack copy = stack.m_41777_();

                    int unbreakingLvl = copy.getEnchantmentLevel(Enchantments.f_44986_);

                    // With no Unbreaking the item is always damaged; otherwise nextInt(level + 1)
                    // must return 0, so level 3 draws from 0..3 and damages about one time in
                    // four.
                    boolean shouldDamage = unbreakingLvl <= 0 || new Random().nextInt(unbreakingLvl + 1) == 0;

                    if (shouldDamage) {
                        copy.m_41721_(copy.m_41773_() + 1);
                    }

                    // Once the incremented value reaches the m_41776_ limit the slot stays
                    // f_41583_, so an item one point short of the limit that takes a point is
                    // removed rather than returned.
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
        }

        return ret;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.inputs;
    }

    @Override
    public ItemStack m_8043_(@NotNull RegistryAccess registryAccess) {
        return this.output.m_41777_();
    }

    @Nonnull
    public NonNullList m_7457_(@NotNull Container container) {
        // The cast means any Container that is not a CraftingContainer throws ClassCastException
        // here.
        return getRemainingItems((CraftingContainer) container);
    }
}
