/*
 * Registers the mod's items and recipe handlers on the mod event bus during construction and
 * places its two tools into two creative tabs. The constructor must run ModItems.register before
 * the tab listener can resolve FLINT_HATCHET and SAW, since addCreative calls get() on their
 * registry objects.
 */
package com.selnoro.nopunching;

import com.selnoro.nopunching.common.registries.ModItems;
import com.selnoro.nopunching.common.registries.ModRecipes;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(NoPunching.MOD_ID)
public class NoPunching {
    /**
     * Namespace for every registry entry, tag, tier and recipe type name in the mod.
     */
    public static final String MOD_ID = "nopunching";

    public NoPunching(FMLJavaModLoadingContext context) {
        IEventBus bus = context.getModEventBus();
        ModItems.register(bus);
        // Constructing ModRecipes queues its entries; registerAll then binds both registers to the
        // mod bus.
        ModRecipes modRecipes = new ModRecipes();
        modRecipes.registerAll(context);

        bus.addListener(this::addCreative);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Each match inserts the tool's stack before an existing vanilla stack, shown in the tab
        // and in search.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.getEntries().putBefore(Items.f_42423_.m_7968_(), ModItems.FLINT_HATCHET.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.getEntries().putBefore(Items.f_42421_.m_7968_(), ModItems.FLINT_HATCHET.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.getEntries().putBefore(Items.f_42574_.m_7968_(), ModItems.SAW.get().m_7968_(), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
