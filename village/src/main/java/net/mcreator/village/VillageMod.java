/*
 * Runs when the loader constructs it with village active, so the listeners land on that mod's bus;
 * the registry events come later, after every mod is constructed.
 */
package net.mcreator.village;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, which Forge constructs: it creates the elements and registers their blocks,
 * then their items.
 */
@Mod("village")
public class VillageMod {

	public final VillageModElements elements;

	public VillageMod() {
		elements = new VillageModElements();
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Block.class, this::registerBlocks);
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class, this::registerItems);
	}

	public void registerBlocks(RegistryEvent.Register<Block> event) {
		elements.blocks.forEach(block -> event.getRegistry().register(block.get()));
	}

	public void registerItems(RegistryEvent.Register<Item> event) {
		// Runs after the block fields are filled, which each item supplier needs since it reads
		// its element's static block.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
