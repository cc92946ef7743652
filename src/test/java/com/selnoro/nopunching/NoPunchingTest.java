/*
 * Runs the mod through example.Example, which is loaded once before any test so that registries,
 * block tags and recipes are filled. Stacks come fresh from the item registry on each call, so
 * damage or enchantments set in one test don't reach another. Break speeds come from posting a
 * break-speed event, and recipes come from matching a filled grid against the loaded recipes. The
 * last tests drive the registered serializers directly with JSON and with a network buffer.
 */
package com.selnoro.nopunching;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.google.gson.*;
import com.selnoro.nopunching.common.recipes.*;

import example.Example;
import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.*;

/** Each job as the game runs it: through the example's loading step, its events and its data. */
class NoPunchingTest {
    @BeforeAll
    static void load() throws Exception {
        Example.load();
    }

    /**
     * Ids without a colon fall in the minecraft namespace, so "wooden_axe" reads as
     * minecraft:wooden_axe.
     */
    private static ResourceLocation id(String id) {
        return ResourceLocation.parse(id);
    }

    private static ItemStack stack(String item) {
        return ForgeRegistries.ITEMS.getValue(id(item)).m_7968_();
    }

    /**
     * When nothing fits, match gives null and so does the map lookup, so the calling test fails on
     * a NullPointerException rather than an assertion.
     */
    private static ShapelessRecipe recipe(CraftingContainer grid) {
        return Example.RECIPES.get(Example.match(grid));
    }

    @Test
    void registriesHoldTheModsItemsAndRecipes() {
        assertInstanceOf(AxeItem.class, ForgeRegistries.ITEMS.getValue(id("nopunching:flint_hatchet")));
        assertEquals(43, stack("nopunching:flint_hatchet").m_41776_());
        assertEquals(238, stack("nopunching:saw").m_41776_());
        assertInstanceOf(ConsumeDurabilityRecipeSerializer.class, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("nopunching:consume_durability")));
        assertInstanceOf(DamageToolRecipeSerializer.class, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("nopunching:damage_tools")));
        assertInstanceOf(ConsumeDurabilityRecipeType.class, ForgeRegistries.RECIPE_TYPES.getValue(id("nopunching:consume_durability")));
        assertInstanceOf(DamageToolRecipeType.class, ForgeRegistries.RECIPE_TYPES.getValue(id("nopunching:damage_tools")));
    }

    @Test
    void tabsHoldTheHatchetAndSawOnceBeforeTheVanillaTools() {
        assertEquals(List.of(id("nopunching:flint_hatchet"), id("wooden_axe")), Example.buildTab(CreativeModeTabs.f_256797_));
        // Vanilla gives shovel, axe, shears here; the hatchet must precede the shovel and the saw
        // the shears, so order is checked, not just membership.
        assertEquals(List.of(id("nopunching:flint_hatchet"), id("wooden_shovel"), id("wooden_axe"), id("nopunching:saw"), id("shears")), Example.buildTab(CreativeModeTabs.f_256869_));
    }

    @Test
    void aLogCantBePunchedButTheHatchetBreaksIt() {
        // An empty held stack is a bare hand; a negative speed means unbreakable.
        assertTrue(Example.breakSpeed("minecraft:oak_log", ItemStack.f_41583_) < 0);
        assertEquals(1.0f, Example.breakSpeed("minecraft:oak_log", stack("nopunching:flint_hatchet")));
    }

    @Test
    void alwaysBreakableWinsAndUntaggedBlocksAreLeftAlone() {
        // Birch log, though a log, must keep the starting speed 1.0, so the always-breakable case
        // wins; stone must stay untouched.
        assertEquals(1.0f, Example.breakSpeed("minecraft:birch_log", ItemStack.f_41583_));
        assertEquals(1.0f, Example.breakSpeed("minecraft:stone", ItemStack.f_41583_));
    }

    @Test
    void aBlockNeedingWoodTakesTheWoodenAxeButNotTheCrudeHatchet() {
        assertEquals(1.0f, Example.breakSpeed("minecraft:crafting_table", stack("wooden_axe")));
        assertTrue(Example.breakSpeed("minecraft:crafting_table", stack("nopunching:flint_hatchet")) < 0);
    }

    @Test
    void sawingALogGivesPlanksAndDamagesTheSaw() {
        CraftingContainer grid = Example.grid(stack("oak_log"), stack("nopunching:saw"));
        assertInstanceOf(ConsumeDurabilityRecipe.class, recipe(grid));
        assertEquals("minecraft:oak_planks x4 damage 0", recipe(grid).m_5874_(grid, null).toString());
        // Only slots 0 and 1 are checked: the log's slot is left empty and the saw comes back with
        // its damage raised from 0 to 1.
        assertEquals("[empty, nopunching:saw x1 damage 1]", recipe(grid).m_7457_(grid).subList(0, 2).toString());
    }

    @Test
    void aSawOnePointFromItsMaxIsUsedUp() {
        ItemStack saw = stack("nopunching:saw");
        // 237 is one below the saw's max of 238, so the craft's one point uses the saw up and slot
        // 1 must come back empty.
        saw.m_41721_(237);
        CraftingContainer grid = Example.grid(stack("oak_log"), saw);
        assertTrue(recipe(grid).m_7457_(grid).get(1).m_41619_());
    }

    @Test
    void unbreakingSparesTheSawInSomeCraftsOnly() {
        ItemStack saw = stack("nopunching:saw");
        saw.enchant(Enchantments.f_44986_, 3);
        CraftingContainer grid = Example.grid(stack("oak_log"), saw);
        // The sum stays under 200 only if each call damages a copy and leaves the grid's saw at 0,
        // so each pass adds 0 or 1.
        int damaged = 0;
        for (int i = 0; i < 200; i++) {
            damaged += recipe(grid).m_7457_(grid).get(1).m_41773_();
        }
        assertTrue(damaged > 0 && damaged < 200, "damaged in " + damaged + " of 200");
    }

    @Test
    void aDamageToolsRecipeDamagesTheToolAndLeavesTheBucket() {
        // Items gives the water bucket an empty bucket as its crafting remainder, and that bucket
        // must come back in slot 0.
        CraftingContainer grid = Example.grid(stack("water_bucket"), stack("nopunching:flint_hatchet"));
        assertInstanceOf(DamageToolRecipe.class, recipe(grid));
        assertEquals("minecraft:flint x2 damage 0", recipe(grid).m_5874_(grid, null).toString());
        assertEquals("[minecraft:bucket x1 damage 0, nopunching:flint_hatchet x1 damage 1]", recipe(grid).m_7457_(grid).subList(0, 2).toString());
    }

    @Test
    void recipesWithNoIngredientsOrOnlyEmptyOnesAreRefused() {
        for (String type : List.of("nopunching:consume_durability", "nopunching:damage_tools")) {
            // An empty ingredient list and one holding two empty ingredients must both be refused,
            // so empty ingredients can't count toward the total.
            for (String ingredients : List.of("[]", "[[], []]")) {
                String json = "{\"ingredients\": " + ingredients + ", \"result\": {\"item\": \"flint\"}}";
                assertThrows(JsonParseException.class, () -> ForgeRegistries.RECIPE_SERIALIZERS.getValue(id(type)).m_6729_(id("bad"), JsonParser.parseString(json).getAsJsonObject()));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void recipesComeBackWholeFromTheNetwork() {
        for (String recipeAndType : List.of("oak_planks_with_saw consume_durability", "flint_from_wet_hatchet damage_tools")) {
            String[] names = recipeAndType.split(" ");
            ShapelessRecipe recipe = Example.RECIPES.get(id("nopunching:" + names[0]));
            RecipeSerializer<ShapelessRecipe> serializer = (RecipeSerializer<ShapelessRecipe>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("nopunching:" + names[1]));
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            serializer.m_6178_(buf, recipe);
            ShapelessRecipe copy = serializer.m_8005_(id("copy"), buf);
            assertEquals(recipe.getClass(), copy.getClass());
            assertEquals(recipe.m_6076_(), copy.m_6076_());
            // Ingredients compare by value since Ingredient is a record; the results go by
            // toString because ItemStack defines no equals.
            assertEquals(recipe.m_7527_(), copy.m_7527_());
            assertEquals(recipe.m_8043_(null).toString(), copy.m_8043_(null).toString());
        }
    }
}
