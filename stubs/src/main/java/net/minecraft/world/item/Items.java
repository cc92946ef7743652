// Stand-in for the game's Items: a few.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42423_ = register("wooden_axe", new AxeItem(Tiers.WOOD, 6.0f, -3.2f, new Item.Properties()));
    /**
     * The shovel and shears are plain items here, unlike the game's ShovelItem and ShearsItem.
     */
    public static final Item f_42421_ = register("wooden_shovel", new Item(new Item.Properties().m_41503_(59)));
    public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
    public static final Item f_42484_ = register("flint", new Item(new Item.Properties()));
    public static final Item OAK_LOG = register("oak_log", new Item(new Item.Properties()));
    public static final Item OAK_PLANKS = register("oak_planks", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties()));
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().craftRemainder(BUCKET)));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(ResourceLocation.parse(name), item);
        return item;
    }
}
