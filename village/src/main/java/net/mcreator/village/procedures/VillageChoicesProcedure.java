/*
 * Builds a small randomized stack of blocks below a given point and records that point as the town
 * location in the world's saved variables. A caller passes x, y, z and world in a dependency map.
 * After checking them, executeProcedure stores x and z, then fills five layers from y-5 up to y-1.
 * Each layer's choice comes from a fresh Math.random() roll compared against cumulative
 * thresholds. The only state carried between layers is palette, which the y-1 roll sets and which
 * limits the three-block row allowed at y-2; nothing is returned, and all effects are block writes
 * and the saved variables.
 */
package net.mcreator.village.procedures;

import java.util.Map;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.VillageModVariables;
import net.mcreator.village.block.PrimaryFenceThemeBlockBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Tagged as a mod element; the class holds no fields of its own and does all its work in the
 * static method.
 */
@VillageModElements.ModElement.Tag
public class VillageChoicesProcedure extends VillageModElements.ModElement {
	/**
	 * Only forwards the shared instance and a fixed number to the superclass; it stores nothing
	 * itself.
	 */
	public VillageChoicesProcedure(VillageModElements instance) {
		super(instance, 15);
	}

	/**
	 * Requires keys x, y, z and world, and coordinates must be boxed Integer or Double, since any
	 * other Number type fails the cast below with a ClassCastException. Checks run in that order
	 * and stop at the first missing key, printing one line to standard error and returning before
	 * any variable or block is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VillageChoices!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VillageChoices!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VillageChoices!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VillageChoices!");
			return;
		}
		// Integer values are widened to double so the rest of the method works on one type. Each
		// coordinate is later cast back with (int), which truncates toward zero, so x = -3.7
		// targets column -3 rather than -4, while 3.7 targets 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// palette stays 0 unless the y-1 roll lands in one of the five bands from 0.3 up to 0.8;
		// it is the only value that links one layer to another.
		double randomValue = 0;
		double palette = 0;
		// The town position is saved before any block is placed, using the unrounded doubles
		// rather than the truncated block coordinates. syncData follows each assignment, so each
		// field is pushed as soon as it changes; y is not stored.
		VillageModVariables.MapVariables.get(world).Town_X = x;
		VillageModVariables.MapVariables.get(world).syncData(world);
		VillageModVariables.MapVariables.get(world).Town_Z = z;
		VillageModVariables.MapVariables.get(world).syncData(world);
		randomValue = Math.random();
		// The bottom of the stack, at y-5, gets the same block whatever the rolls give; the roll
		// taken just above is first read by the y-1 row.
		world.func_180501_a(new BlockPos((int) x, (int) (y - 5), (int) z), Blocks.field_180401_cv.func_176223_P(), 3);
		// Row at y-1 is four blocks along +x, from x to x+3. The chain tests cumulative upper
		// bounds, so each of the eight tested bands is 10% wide and the final else covers 0.8 to
		// 1.0, or 20%. For example, a roll of 0.45 fails < 0.4 and passes < 0.5, choosing the
		// fifth set and palette 1.
		if (randomValue < 0.1) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196556_aL.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196622_bq.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150476_ad.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_180407_aO.func_176223_P(), 3);
		} else if (randomValue < 0.2) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196664_o.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196624_br.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150485_bF.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_180408_aP.func_176223_P(), 3);
		} else if (randomValue < 0.3) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196666_p.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196627_bs.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150487_bG.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_180404_aQ.func_176223_P(), 3);
		} else if (randomValue < 0.4) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196584_bK.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196571_bA.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150389_bf.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_222413_lB.func_176223_P(), 3);
			// This band and the next four set palette 1, giving palette 1 a 50% chance overall;
			// the first three bands and the final else leave palette at 0.
			palette = 1;
		} else if (randomValue < 0.5) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150347_e.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196646_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_196659_cl.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_150463_bK.func_176223_P(), 3);
			palette = 1;
		} else if (randomValue < 0.6) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196696_di.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196573_bB.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150390_bg.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_222413_lB.func_176223_P(), 3);
			palette = 1;
		} else if (randomValue < 0.7) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_150322_A.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196640_bx.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150372_bz.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_222413_lB.func_176223_P(), 3);
			palette = 1;
		} else if (randomValue < 0.8) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196672_s.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196635_bv.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150401_cl.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_180406_aS.func_176223_P(), 3);
			palette = 1;
		} else {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.field_196662_n.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.field_196622_bq.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 1), (int) z), Blocks.field_150476_ad.func_176223_P(), 3);
			world.func_180501_a(new BlockPos((int) (x + 3), (int) (y - 1), (int) z), Blocks.field_180407_aO.func_176223_P(), 3);
		}
		// Row at y-2 is three blocks from x to x+2, and its triples match the first three columns
		// of the y-1 sets. Palette 0 can draw any of six triples, while palette 1 draws only the
		// three that belong to the palette-1 bands. Because palette is only ever 0 or 1, one of
		// the two branches always runs.
		randomValue = Math.random();
		if (palette == 0) {
			if (randomValue < 0.1) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196662_n.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196622_bq.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150476_ad.func_176223_P(), 3);
			} else if (randomValue < 0.2) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196664_o.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196624_br.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150485_bF.func_176223_P(), 3);
			} else if (randomValue < 0.3) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196666_p.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196627_bs.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150487_bG.func_176223_P(), 3);
			} else if (randomValue < 0.4) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196584_bK.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196571_bA.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150389_bf.func_176223_P(), 3);
			} else if (randomValue < 0.7) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196646_bz.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_196659_cl.func_176223_P(), 3);
			} else {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196696_di.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196573_bB.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150390_bg.func_176223_P(), 3);
			}
		} else if (palette == 1) {
			// Palette 1 splits 30%, 30% and 40%; for example, a roll of 0.65 fails both tests and
			// picks the last triple.
			if (randomValue < 0.3) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196584_bK.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196571_bA.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150389_bf.func_176223_P(), 3);
			} else if (randomValue < 0.6) {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_150347_e.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196646_bz.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_196659_cl.func_176223_P(), 3);
			} else {
				world.func_180501_a(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.field_196696_di.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 2), (int) z), Blocks.field_196573_bB.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 2), (int) z), Blocks.field_150390_bg.func_176223_P(), 3);
			}
		}
		// Single block at (x, y-3), chosen with 40%, 30% and 30% chances. The same three blocks
		// reappear as the x+2 blocks of the first three pairs in the y-4 extras below.
		randomValue = Math.random();
		if (randomValue < 0.4) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 3), (int) z), Blocks.field_196617_K.func_176223_P(), 3);
		} else if (randomValue < 0.7) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 3), (int) z), Blocks.field_196618_L.func_176223_P(), 3);
		} else {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 3), (int) z), Blocks.field_196623_P.func_176223_P(), 3);
		}
		// Single block at (x, y-4) from nine options: eight 10% bands and a final else worth 20%.
		randomValue = Math.random();
		if (randomValue < 0.1) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_150347_e.func_176223_P(), 3);
		} else if (randomValue < 0.2) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_196657_h.func_176223_P(), 3);
		} else if (randomValue < 0.3) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_196655_f.func_176223_P(), 3);
		} else if (randomValue < 0.4) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_150351_n.func_176223_P(), 3);
		} else if (randomValue < 0.5) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_196585_ak.func_176223_P(), 3);
		} else if (randomValue < 0.6) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_185774_da.func_176223_P(), 3);
		} else if (randomValue < 0.7) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_150354_m.func_176223_P(), 3);
		} else if (randomValue < 0.8) {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_196696_di.func_176223_P(), 3);
		} else {
			world.func_180501_a(new BlockPos((int) x, (int) (y - 4), (int) z), Blocks.field_196579_bG.func_176223_P(), 3);
		}
		// Extras on the y-4 layer east of x. Below 0.2 places a pair at x+1 and x+2, and 0.2 to
		// 0.4 places one of five blocks at x+1. From 0.4 to 0.6 it places the
		// PrimaryFenceThemeBlockBlock block at x+1, and the rest places a fixed block at x+1. Only
		// the pair branch writes x+2; otherwise that position keeps whatever was there.
		randomValue = Math.random();
		if (randomValue < 0.2) {
			// A second, independent roll picks one of five pairs at 20% each, so any particular
			// pair has a 4% overall chance (0.2 × 0.2).
			randomValue = Math.random();
			if (randomValue < 0.2) {
				randomValue = Math.random();
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196642_W.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 4), (int) z), Blocks.field_196617_K.func_176223_P(), 3);
			} else if (randomValue < 0.4) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196645_X.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 4), (int) z), Blocks.field_196618_L.func_176223_P(), 3);
			} else if (randomValue < 0.6) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196574_ab.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 4), (int) z), Blocks.field_196623_P.func_176223_P(), 3);
			} else if (randomValue < 0.8) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196647_Y.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 4), (int) z), Blocks.field_196619_M.func_176223_P(), 3);
			} else {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196648_Z.func_176223_P(), 3);
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y - 4), (int) z), Blocks.field_196620_N.func_176223_P(), 3);
			}
		} else if (randomValue < 0.4) {
			// A fresh roll again picks from five 20% bands. Four of these blocks also appear as
			// x+3 choices in the y-1 row, and the last is a second-column block from that row.
			randomValue = Math.random();
			if (randomValue < 0.2) {
				randomValue = Math.random();
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_150463_bK.func_176223_P(), 3);
			} else if (randomValue < 0.4) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_222413_lB.func_176223_P(), 3);
			} else if (randomValue < 0.6) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_180407_aO.func_176223_P(), 3);
			} else if (randomValue < 0.8) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_180408_aP.func_176223_P(), 3);
			} else {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_196573_bB.func_176223_P(), 3);
			}
		} else if (randomValue < 0.6) {
			// The mod's own block comes from the static field block of
			// PrimaryFenceThemeBlockBlock. That field must be set before this runs, or reading its
			// state throws a NullPointerException.
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), PrimaryFenceThemeBlockBlock.block.func_176223_P(), 3);
		} else {
			// The remaining 40% writes a fixed block at x+1, so (x+1, y-4) is written whichever of
			// the four branches runs.
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y - 4), (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
