package net.mcreator.village.procedures;

import java.util.Map;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.VillageModVariables;
import net.mcreator.village.block.LogThemeBlockBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Turns the log theme block at x, y, z into the village's log: the one that stands two above the
 * barrier VillageChoicesProcedure writes in the town's column.
 */
@VillageModElements.ModElement.Tag
public class LogThemeBlockGenerateProcedure extends VillageModElements.ModElement {
	public LogThemeBlockGenerateProcedure(VillageModElements instance) {
		super(instance, 19);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LogThemeBlockGenerate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LogThemeBlockGenerate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LogThemeBlockGenerate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LogThemeBlockGenerate!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double townX = VillageModVariables.MapVariables.get(world).Town_X;
		double townZ = VillageModVariables.MapVariables.get(world).Town_Z;
		// The barrier is the one block of the town's column whose place and type never vary. With no
		// village chosen yet there is none, and the block waits for its next tick.
		for (int barrierY = 0; barrierY <= 255; barrierY++) {
			if (world.func_180495_p(new BlockPos((int) townX, barrierY, (int) townZ)).func_177230_c() == Blocks.field_180401_cv) {
				// The facing stands for the log's axis, as the block's placement and rotation encode it.
				Direction facing = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177229_b(LogThemeBlockBlock.CustomBlock.FACING);
				Direction.Axis axis = Direction.Axis.Z;
				if (facing == Direction.UP || facing == Direction.DOWN) {
					axis = Direction.Axis.X;
				} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
					axis = Direction.Axis.Y;
				}
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z),
						world.func_180495_p(new BlockPos((int) townX, barrierY + 2, (int) townZ)).func_206870_a(RotatedPillarBlock.field_176298_M, axis), 3);
				return;
			}
		}
	}
}
