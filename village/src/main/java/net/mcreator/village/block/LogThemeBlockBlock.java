/*
 * Defines a facing-aware block registered as village:log_theme_block, with a matching block item
 * in the village generation tab. Placement and quarter-turn rotation map the facing onto a reduced
 * set of directions, and breaking the block yields at least one copy of itself. Each run of
 * func_196267_b passes the block's coordinates and world to LogThemeBlockGenerateProcedure, then
 * repeats the world call that func_220082_b also makes.
 */
package net.mcreator.village.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.itemgroup.VillageGenerationBlocksItemGroup;
import net.mcreator.village.procedures.LogThemeBlockGenerateProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@VillageModElements.ModElement.Tag
public class LogThemeBlockBlock extends VillageModElements.ModElement {

	@ObjectHolder("village:log_theme_block")
	public static final Block block = null;

	public LogThemeBlockBlock(VillageModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences the static block field, so it must run only after Forge fills
		// that holder; run earlier, getRegistryName throws a NullPointerException.
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(VillageGenerationBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_200951_a(0));
			// SOUTH is the default facing; FACING is usable here because func_206840_a adds it to
			// the state container.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("log_theme_block");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state: WEST or EAST become UP, and UP or DOWN become
			// WEST. NORTH and SOUTH, and any other rotation, return the state unchanged. For
			// example, EAST turned once becomes UP, and turned again becomes WEST.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction facing = context.func_196000_l();
			// The clicked direction is remapped rather than copied: WEST or EAST give UP, NORTH or
			// SOUTH give EAST, and UP or DOWN give SOUTH.
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited drops are kept when present; an empty list is replaced by one item of
			// this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
			super.func_220082_b(blockstate, world, pos, oldState, isMoving);
			world.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(world));
		}

		@Override
		public void func_196267_b(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_196267_b(blockstate, world, pos, random);
			Map<String, Object> dependencies = new HashMap<>();
			// LogThemeBlockGenerateProcedure reads its inputs from this map by the keys x, y, z
			// and world.
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			LogThemeBlockGenerateProcedure.executeProcedure(dependencies);
			// This repeats the call from func_220082_b, with the delay again taken from
			// func_149738_a.
			world.func_205220_G_().func_205360_a(pos, this, this.func_149738_a(world));
		}

	}
}
