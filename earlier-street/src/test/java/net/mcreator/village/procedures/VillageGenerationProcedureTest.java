/*
 * Runs the village generator once at 0, 64, 0 in a fresh server world, then checks the path run
 * along +X, the middle template's blocks over the start and that the blocking flag ends cleared.
 */
package net.mcreator.village.procedures;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.village.VillageModVariables;
import net.mcreator.village.block.GenerationBlockingBlock;
import net.mcreator.village.block.LogThemeBlockBlock;
import net.mcreator.village.block.PathGenerationBlockBlock;
import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

class VillageGenerationProcedureTest {
	static Block blockAt(ServerWorld world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void earlierGeneratorLaysPathEveryFiveBlocksWithTheMiddleAbove() throws Exception {
		ModLoader.loadMods();
		ServerWorld world = new ServerWorld();
		Map<String, Object> dependencies = new HashMap<>();
		// Integer boxes work because the procedure reads each coordinate as Integer or Double.
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		VillageGenerationProcedure.executeProcedure(dependencies);
		int pieces = 0;
		// Counts path blocks from x = 5 in steps of 5 until one is missing; with 12 steps the last
		// is at x = 60 and the count stops at 12.
		while (blockAt(world, 5 * (pieces + 1), 64, 0) == PathGenerationBlockBlock.block)
			pieces++;
		assertTrue(pieces >= 10 && pieces <= 25, "path pieces " + pieces);
		// The middle template is placed at y + 1, so 65 and 66 are its cells in the start column.
		assertSame(GenerationBlockingBlock.block, blockAt(world, 0, 65, 0));
		assertSame(LogThemeBlockBlock.block, blockAt(world, 0, 66, 0));
		assertFalse(VillageModVariables.MapVariables.get(world).Generation_blocking);
	}
}
