/*
 * Adds the primary_fence_theme_block block, plain and without behaviour of its own, and its item
 * in the generation blocks tab; sortid 16 puts its suppliers last of the shown elements.
 */
package net.mcreator.village.block;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.itemgroup.VillageGenerationBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@VillageModElements.ModElement.Tag
public class PrimaryFenceThemeBlockBlock extends VillageModElements.ModElement {

	/**
	 * Stays null until the holder pass after Register<Block>, which is why the item supplier reads
	 * it only lazily.
	 */
	@ObjectHolder("village:primary_fence_theme_block")
	public static final Block block = null;

	public PrimaryFenceThemeBlockBlock(VillageModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b)
				.func_200948_a(1f, 10f).func_200951_a(0)).setRegistryName("primary_fence_theme_block"));
		// Named after the block, so both share one id.
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(VillageGenerationBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
