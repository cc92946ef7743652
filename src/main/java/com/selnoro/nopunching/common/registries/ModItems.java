/*
 * Declares the mod's two items in a deferred register whose suppliers run only when Forge fires
 * item registration on the bus passed to register.
 */
package com.selnoro.nopunching.common.registries;

import com.selnoro.nopunching.NoPunching;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, NoPunching.MOD_ID);

    /**
     * An axe on the CRUDE tier with attack damage modifier 4.0 and attack speed modifier -3.2.
     */
    public static final RegistryObject<Item> FLINT_HATCHET = ITEMS.register("flint_hatchet", () -> new AxeItem(
            ModTiers.CRUDE,
            4.0f,
            -3.2f,
            new Item.Properties()));

    public static final RegistryObject<Item> SAW = ITEMS.register("saw", () -> new Item(
            new Item.Properties().m_41503_(238)));

    /**
     * Must be called during mod construction, before registry events fire, as NoPunching does.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
