// Stand-in for the game's FriendlyByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public void m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) {
            source.writeByte(value & 0x7F | 0x80);
        }
        source.writeByte(value);
    }

    /**
     * Unlike the game's, no five-byte limit is enforced here.
     */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte next = source.readByte();
            value |= (next & 0x7F) << shift;
            if ((next & 0x80) == 0) return value;
        }
    }

    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
    }

    public String m_130136_(int maxLength) {
        String text = source.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString();
        if (text.length() > maxLength) throw new IllegalStateException("String longer than " + maxLength);
        return text;
    }

    /** Writes the stack's presence, item id, count and damage. */
    public void writeItemStack(ItemStack stack, boolean limitedTag) {
        // The game sends a numeric item id and the NBT tag, keeping enchantments; this sends
        // neither.
        source.writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return;
        m_130070_(ForgeRegistries.ITEMS.getKey(stack.getItem()).toString());
        m_130130_(stack.getCount());
        m_130130_(stack.m_41773_());
    }

    public ItemStack m_130267_() {
        if (!source.readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(Ingredient.item(m_130136_(32767)), m_130242_());
        stack.m_41721_(m_130242_());
        return stack;
    }
}
