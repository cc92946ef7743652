// Stand-in for the game's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;

import com.google.gson.*;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    public static Ingredient m_43929_(Item... items) {
        return new Ingredient(List.of(items));
    }

    /** {"item": id}, or an array of those; an empty array is the empty ingredient. */
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        // Only item entries are read; the game also takes {"tag": id} entries.
        for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            items.add(item(GsonHelper.getAsString(value.getAsJsonObject(), "item")));
        }
        return new Ingredient(items);
    }

    public static Item item(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int i = buf.m_130242_(); i > 0; i--) {
            items.add(buf.m_130267_().getItem());
        }
        return new Ingredient(items);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        items.forEach(item -> buf.writeItemStack(item.m_7968_(), false));
    }

    public boolean m_43947_() {
        return items.isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        // The game's empty ingredient matches an empty stack; here an empty stack never matches.
        return !stack.m_41619_() && items.contains(stack.getItem());
    }
}
