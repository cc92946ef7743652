// Stand-in for the game's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe {
    private final String group;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    /**
     * The id and category are dropped here; the game's recipe keeps both.
     */
    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.group = group;
        this.result = result;
        this.ingredients = ingredients;
    }

    public String m_6076_() {
        return group;
    }

    /** Every filled slot is paired with an ingredient of its own. */
    public boolean m_5818_(CraftingContainer container, Level level) {
        List<ItemStack> filled = new ArrayList<>();
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) filled.add(container.m_8020_(i));
        }
        return filled.size() == ingredients.size() && pair(filled, ingredients);
    }

    private static boolean pair(List<ItemStack> stacks, List<Ingredient> left) {
        if (stacks.isEmpty()) return true;
        for (int i = 0; i < left.size(); i++) {
            List<Ingredient> rest = new ArrayList<>(left);
            if (rest.remove(i).test(stacks.get(0)) && pair(stacks.subList(1, stacks.size()), rest)) return true;
        }
        return false;
    }

    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    /**
     * All empty here, while the game's default puts each slot's crafting remainder, such as a
     * bucket, in its place.
     */
    public NonNullList<ItemStack> m_7457_(Container container) {
        return NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
    }
}
