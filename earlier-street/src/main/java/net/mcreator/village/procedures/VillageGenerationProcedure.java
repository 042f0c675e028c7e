/*
 * Builds a village street: a middle structure is placed one block above the origin, then a
 * random-length row of path blocks runs along +X from it, and at each path block up to two
 * templated buildings may be placed, one on the +Z side and one on the -Z side. A shared map flag
 * is set true and synced before any placement and set false and synced after the loop, so it stays
 * true for the whole run. Template placement only happens when the world is not remote, which the
 * ServerWorld cast requires.
 */
package net.mcreator.village.procedures;

import java.util.Map;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.VillageModVariables;
import net.mcreator.village.block.GenerationBlockingBlock;
import net.mcreator.village.block.PathGenerationBlockBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Places a middle structure, then a row of path blocks along +X with random buildings on both sides of it.
 */
@VillageModElements.ModElement.Tag
public class VillageGenerationProcedure extends VillageModElements.ModElement {
	public VillageGenerationProcedure(VillageModElements instance) {
		super(instance, 4);
	}

	/**
	 * Needs x, y, z and world in the map; if any is missing, it prints an error and returns before
	 * the flag is touched or any block is placed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VillageGeneration!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VillageGeneration!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VillageGeneration!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VillageGeneration!");
			return;
		}
		// Each coordinate may arrive as an Integer or a Double; later int casts truncate toward
		// zero, so x = -3.7 becomes block -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Running X offset from the origin, advanced before each path block.
		double X1 = 0;
		VillageModVariables.MapVariables.get(world).Generation_blocking = true;
		VillageModVariables.MapVariables.get(world).syncData(world);
		if (!world.func_201672_e().field_72995_K) {
			// A missing template yields null, which is checked so the step is skipped rather than
			// failing.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "p_middle"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) x, (int) (y + 1), (int) z), new PlacementSettings().func_186220_a(Rotation.NONE)
						.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// The step count is drawn once, from 10 to 25.
		for (int step = 0, steps = (int) (Math.round(Math.random() * 15) + 10); step < steps; step++) {
			// Because the offset grows before use, the first path block sits at x+5 and the last
			// at x+5*steps; with 10 steps that is x+5 through x+50.
			X1 = X1 + 5;
			// The path block sits at the origin's y, one below the middle structure's placement
			// height.
			world.func_180501_a(new BlockPos((int) (x + X1), (int) y, (int) z), PathGenerationBlockBlock.block.func_176223_P(), 3);
			// Tries to turn the new path block to face north; if the block has no usable facing
			// property, the exception is swallowed and the default state stays.
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x + X1), (int) y, (int) z));
				world.func_180501_a(new BlockPos((int) (x + X1), (int) y, (int) z),
						state.func_206870_a((DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing"), Direction.NORTH), 3);
			} catch (Exception ignored) {
			}
			// Each side gets a building with chance 0.9, but only if the block five away along Z
			// is not a generation blocking block, so a blocker left by an earlier structure keeps
			// that plot empty.
			if (Math.random() < 0.9
					&& world.func_180495_p(new BlockPos((int) (x + X1), (int) y, (int) (z + 5))).func_177230_c() != GenerationBlockingBlock.block) {
				// Each Math.random call is a fresh draw, so the tiers multiply: well 0.2, stone
				// house 0.8*0.4 = 0.32, town hall 0.8*0.6*0.6 = 0.288, little house 0.8*0.6*0.4 =
				// 0.192.
				if ((Math.random() < 0.2)) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "well_with_blocking_block"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z + 5)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if ((Math.random() < 0.4)) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "12x9_little_stonehouse_z-"));
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z + 5)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					// Reached only after the first two draws both failed, so this branch covers
					// the remaining 0.48 of cases.
					if ((Math.random() < 0.6)) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "15x12_town_hall_z-"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z + 5)), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "12x9_little_house_z-"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z + 5)), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
			// Same choice as the +Z side, but the test looks at z-5 while the chosen template's
			// origin is shifted further toward -Z.
			if (Math.random() < 0.9
					&& world.func_180495_p(new BlockPos((int) (x + X1), (int) y, (int) (z - 5))).func_177230_c() != GenerationBlockingBlock.block) {
				if ((Math.random() < 0.2)) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "well_with_blocking_block"));
						// The -Z well is placed at z-4, one block nearer the path than the
						// position tested.
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z - 4)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else if ((Math.random() < 0.4)) {
					if (!world.func_201672_e().field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "12x9_little_stonehouse_z"));
						// Houses on the -Z side start at z-9 and the town hall at z-12, so the
						// deeper template gets the larger offset.
						if (template != null)
							template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z - 9)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					}
				} else {
					if ((Math.random() < 0.6)) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "15x12_town_hall_z"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z - 12)), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					} else {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("village", "12x9_little_house_z"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x + X1), (int) y, (int) (z - 9)), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
		}
		// Cleared and synced only after every step of the loop has finished.
		VillageModVariables.MapVariables.get(world).Generation_blocking = false;
		VillageModVariables.MapVariables.get(world).syncData(world);
	}
}
