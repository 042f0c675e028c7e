// Stand-in for Minecraft 1.14.4's RotatedPillarBlock (not the game): the logs, with their AXIS property.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class RotatedPillarBlock extends Block {
	public static final EnumProperty<Direction.Axis> field_176298_M = new EnumProperty<>("axis", Arrays.asList(Direction.Axis.values()));

	public RotatedPillarBlock(Block.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_176298_M, Direction.Axis.Y));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176298_M);
	}
}
