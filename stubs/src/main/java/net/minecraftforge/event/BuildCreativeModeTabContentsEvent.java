// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    private final Entries entries = new Entries();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries.addAll(entries);
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    public Entries getEntries() {
        return entries;
    }

    public static class Entries extends ArrayList<ItemStack> {
        /**
         * The visibility argument is ignored here, while Forge keeps it with each entry.
         */
        public void putBefore(ItemStack anchor, ItemStack added, CreativeModeTab.TabVisibility visibility) {
            removeIf(stack -> stack.getItem() == added.getItem());
            add(IntStream.range(0, size()).filter(i -> get(i).getItem() == anchor.getItem()).findFirst().orElseThrow(), added);
        }
    }
}
