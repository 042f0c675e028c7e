/*
 * Adds the block that starts a village and its item; sortid 1 makes its suppliers first.
 * CustomBlock overrides the hook the server world calls when a position's block changes to it,
 * packing the position and world into a map and running the choices procedure, then the generation
 * procedure.
 */
package net.mcreator.village.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.itemgroup.VillageGenerationBlocksItemGroup;
import net.mcreator.village.procedures.VillageChoicesProcedure;
import net.mcreator.village.procedures.VillageGenerationProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@VillageModElements.ModElement.Tag
public class VillageManagingBlockBlock extends VillageModElements.ModElement {

	@ObjectHolder("village:village_managing_block")
	public static final Block block = null;

	public VillageManagingBlockBlock(VillageModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// No setRegistryName call here, since CustomBlock names itself in its constructor.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(VillageGenerationBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_200951_a(0));
			// Uses the active namespace at construction, which is village when the supplier runs
			// during Register<Block>.
			setRegistryName("village_managing_block");
		}

		/** Placing the block starts the village: it picks the palette and town, then lays the street. */
		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
			super.func_220082_b(blockstate, world, pos, oldState, isMoving);
			Map<String, Object> dependencies = new HashMap<>();
			// Coordinates are stored as boxed Integers under x, y and z.
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			// Choices finish before generation starts, and both get this same mutable map.
			VillageChoicesProcedure.executeProcedure(dependencies);
			VillageGenerationProcedure.executeProcedure(dependencies);
		}
	}
}
