// Stand-in for the game's part: loads the mod, fires its events and loads its data.
package example;

import java.io.IOException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import com.google.gson.*;
import com.selnoro.nopunching.NoPunching;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {
    public static final Map<ResourceLocation, ShapelessRecipe> RECIPES = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<Item>> VANILLA_TABS = Map.of(
            CreativeModeTabs.f_256797_, List.of(Items.f_42423_),
            CreativeModeTabs.f_256869_, List.of(Items.f_42421_, Items.f_42423_, Items.f_42574_));
    private static FMLJavaModLoadingContext context;

    public static void main(String[] args) throws Exception {
        load();
        String command = args.length == 0 ? "" : args[0];
        if (command.equals("")) {
            for (var registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS)) {
                registry.getKeys().stream().filter(id -> id.namespace().equals(NoPunching.MOD_ID)).forEach(System.out::println);
            }
        } else if (command.equals("tabs")) {
            for (ResourceLocation tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256869_)) {
                System.out.println(tab + ": " + buildTab(tab));
            }
        } else if (command.equals("break")) {
            float speed = breakSpeed(args[1], args.length > 2 ? Ingredient.item(args[2]).m_7968_() : ItemStack.f_41583_);
            System.out.println(args[1] + (speed < 0 ? " can't be broken" : " breaks at speed " + speed));
        } else if (command.equals("craft")) {
            CraftingContainer grid = grid(Stream.of(args).skip(1).map(id -> Ingredient.item(id).m_7968_()).toArray(ItemStack[]::new));
            ResourceLocation id = match(grid);
            System.out.println(id == null ? "no recipe matches" : id + " gives " + RECIPES.get(id).m_5874_(grid, null) + "; grid after: " + RECIPES.get(id).m_7457_(grid));
        }
    }

    /** Loads the mod once, with its tags and recipes. */
    public static synchronized void load() throws Exception {
        if (context != null) return;
        context = new FMLJavaModLoadingContext();
        Path classes = Path.of(NoPunching.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : files(classes)) {
            if (!file.toString().endsWith(".class")) continue;
            Class<?> type = Class.forName(file.toString().replace(".class", "").replace('/', '.'), false, Example.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
        }
        // Forge posts RegisterEvent once per registry; here it is posted once for all of them.
        context.getModEventBus().post(new RegisterEvent());
        // Only recipes and block tags are read, from every data folder on the class path; the game
        // loads every data pack kind, loot tables included.
        for (URL data : Collections.list(Example.class.getClassLoader().getResources("data"))) {
            Path root = Path.of(data.toURI());
            for (Path file : files(root)) {
                Matcher path = Pattern.compile("([^/]+)/(recipes|tags/blocks)/(.+)\\.json").matcher(file.toString());
                if (!path.matches()) continue;
                ResourceLocation id = new ResourceLocation(path.group(1), path.group(3));
                JsonObject json = JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
                if (path.group(2).equals("recipes")) {
                    RECIPES.put(id, (ShapelessRecipe) ForgeRegistries.RECIPE_SERIALIZERS.getValue(ResourceLocation.parse(GsonHelper.getAsString(json, "type"))).m_6729_(id, json));
                } else {
                    // Each tag value must be a plain string here, while the game's tag files also
                    // accept {"id", "required"} objects.
                    GsonHelper.m_13933_(json, "values").forEach(value -> BlockTags.VALUES.computeIfAbsent(id, tag -> new ArrayList<>()).add(value.getAsString()));
                }
            }
        }
    }

    private static List<Path> files(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(root::relativize).toList();
        }
    }

    /** Builds a tab from its vanilla entries; gives its item ids. */
    public static List<ResourceLocation> buildTab(ResourceLocation tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab, VANILLA_TABS.get(tab).stream().map(Item::m_7968_).toList());
        context.getModEventBus().post(event);
        return event.getEntries().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.getItem())).toList();
    }

    /** Negative when the block can't be broken. */
    public static float breakSpeed(String block, ItemStack held) {
        // Every block starts at speed 1.0 here; the game starts from the held tool's dig speed for
        // that block.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(new Player(held), new BlockState(new Block(ResourceLocation.parse(block))), 1.0f);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    /** A 3 by 3 crafting grid. */
    public static CraftingContainer grid(ItemStack... stacks) {
        List<ItemStack> slots = new ArrayList<>(List.of(stacks));
        slots.addAll(Collections.nCopies(9 - stacks.length, ItemStack.f_41583_));
        return new CraftingContainer() {
            public int m_6643_() {
                return slots.size();
            }

            public ItemStack m_8020_(int slot) {
                return slots.get(slot);
            }
        };
    }

    /** The matching recipe's id, or null. */
    public static ResourceLocation match(CraftingContainer grid) {
        return RECIPES.keySet().stream().filter(id -> RECIPES.get(id).m_5818_(grid, null)).findFirst().orElse(null);
    }
}
