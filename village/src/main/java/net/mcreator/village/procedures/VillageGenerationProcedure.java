/*
 * Builds a randomly sized village street in a world from a dependency map of coordinates and a
 * world. It raises the shared Generation_blocking flag in VillageModVariables.MapVariables, then
 * walks along positive x in 3-block steps. At each step it lays a path template on the street line
 * and, with separate random rolls, may place one structure template on each side, toward +z and
 * toward -z, unless that lot's check position holds GenerationBlockingBlock. After the street it
 * clears the flag and places a beacon template behind the starting point. Every template placement
 * runs only when field_72995_K of the world from func_201672_e is false, the same case in which
 * the cast to ServerWorld is made.
 */
package net.mcreator.village.procedures;

import java.util.Map;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.VillageModVariables;
import net.mcreator.village.block.GenerationBlockingBlock;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * All of the element's work is done by the static executeProcedure, so a caller needs no instance
 * of this element.
 */
@VillageModElements.ModElement.Tag
public class VillageGenerationProcedure extends VillageModElements.ModElement {
	public VillageGenerationProcedure(VillageModElements instance) {
		super(instance, 4);
	}

	/**
	 * Expects the keys x, y and z, each an Integer or a Double, plus world as an IWorld; any other
	 * number type fails the cast with ClassCastException. A missing or null key logs to standard
	 * error and returns before the flag or the world is touched.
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
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double townXCoord = 0;
		// The flag is raised and synced before any placement and stays set for the whole street;
		// it is cleared only after the loop.
		VillageModVariables.MapVariables.get(world).Generation_blocking = true;
		VillageModVariables.MapVariables.get(world).syncData(world);
		// The street starts 4 blocks east of x and each step adds 3, so the last path origin is x
		// + 4 + 3·(steps − 1): x + 76 for 25 steps and x + 121 for 40. Math.round maps [0,15) onto
		// 0..15, so the end counts 25 and 40 each come up half as often (1/30) as any count
		// between them (1/15).
		townXCoord = x + 4;
		// The street length is rolled once, from 25 to 40 steps.
		for (int step = 0, steps = (int) (Math.round(Math.random() * 15) + 25); step < steps; step++) {
			// A null template skips this piece only; the step and the loop carry on.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("village", "path"));
				if (template != null) {
					// The int casts truncate toward zero, so a fractional negative coordinate such
					// as -2.5 becomes -2, not -3.
					template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
			// The +z lot is tried on 90% of steps, and only if the block at (townXCoord, y, z + 3)
			// is not GenerationBlockingBlock. Because the check reads the live world, a marker
			// block from a structure placed at an earlier step keeps the lot empty.
			if (Math.random() < 0.9) {
				if (world.func_180495_p(new BlockPos((int) townXCoord, (int) y, (int) (z + 3))).func_177230_c() != GenerationBlockingBlock.block) {
					// The nested rolls are conditional, so within a built lot the chances are:
					// well 10%, stonehouse 18%, town hall 28.8%, tavern 25.92%, longhouse 13.824%
					// and little house 3.456%, which sum to 100%. Multiplied by the 90% first
					// roll, the town hall lands on 25.92% of steps whose lot is free.
					if (Math.random() < 0.1) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("village", "well_with_blocking_block"));
							if (template != null) {
								// Every +z choice uses the same origin, z + 3, which is also the
								// checked position.
								template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else {
						if (Math.random() < 0.2) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("village", "12x9_little_stonehouse_z-"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
								}
							}
						} else {
							if (Math.random() < 0.4) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("village", "15x12_town_hall_z-"));
									if (template != null) {
										template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
									}
								}
							} else {
								if (Math.random() < 0.6) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("village", "18x15_tavern_z-"));
										if (template != null) {
											template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
										}
									}
								} else {
									if (Math.random() < 0.8) {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("village", "9x15_longhouse_z-"));
											if (template != null) {
												template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
											}
										}
									} else {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("village", "12x9_little_house_z-"));
											if (template != null) {
												template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z + 3)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The -z lot repeats the scheme with independent rolls and checks (townXCoord, y, z -
			// 3). The fourth and fifth picks are swapped, though: here the longhouse takes the
			// 25.92% slot and the tavern the 13.824% one.
			if (Math.random() < 0.9) {
				if (world.func_180495_p(new BlockPos((int) townXCoord, (int) y, (int) (z - 3))).func_177230_c() != GenerationBlockingBlock.block) {
					if (Math.random() < 0.1) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("village", "well_with_blocking_block"));
							if (template != null) {
								// Unlike the +z side, the -z origins are not at the checked
								// position. The well goes at z - 4 and the buildings are shifted
								// by 9, 12 or 15 blocks, depending on the template. Changing a
								// template for this side therefore means revisiting its shift as
								// well.
								template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 4)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else {
						if (Math.random() < 0.2) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("village", "12x9_little_stonehouse_z"));
								if (template != null) {
									template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 9)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false));
								}
							}
						} else {
							if (Math.random() < 0.4) {
								if (!world.func_201672_e().field_72995_K) {
									Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
											.func_200220_a(new ResourceLocation("village", "15x12_town_hall_z"));
									if (template != null) {
										template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 12)),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false));
									}
								}
							} else {
								if (Math.random() < 0.6) {
									if (!world.func_201672_e().field_72995_K) {
										Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
												.func_200220_a(new ResourceLocation("village", "9x15_longhouse_z"));
										if (template != null) {
											// The longhouse and the tavern share the z - 15 shift,
											// and the stonehouse and the little house share z - 9.
											template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 15)),
													new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
															.func_186222_a(false));
										}
									}
								} else {
									if (Math.random() < 0.8) {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("village", "18x15_tavern_z"));
											if (template != null) {
												template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 15)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
											}
										}
									} else {
										if (!world.func_201672_e().field_72995_K) {
											Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
													.func_200220_a(new ResourceLocation("village", "12x9_little_house_z"));
											if (template != null) {
												template.func_186253_b(world, new BlockPos((int) (townXCoord), (int) y, (int) (z - 9)),
														new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																.func_186222_a(false));
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The step advances only after both lots, so consecutive paths and lot checks are 3
			// blocks apart in x.
			townXCoord = townXCoord + 3;
		}
		// The flag is reset and synced only when the loop finishes normally, and the beacon below
		// is then placed with the flag already false.
		VillageModVariables.MapVariables.get(world).Generation_blocking = false;
		VillageModVariables.MapVariables.get(world).syncData(world);
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("village", "9x9_middle_beacon"));
			if (template != null) {
				// The beacon origin comes from the original x, not from townXCoord. For example, a
				// start of (100, 64, 200) gives an origin of (95, 64, 197), behind the first path
				// origin at x = 104.
				template.func_186253_b(world, new BlockPos((int) (x - 5), (int) y, (int) (z - 3)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
