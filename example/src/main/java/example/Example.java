/*
 * Each group of five arguments becomes one placed block whose position is recorded, so after the
 * ticks the report can revisit exactly those cells. The map variables come first, then each
 * recorded cell's state, then a tally of every stored state by block id.
 */
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import net.mcreator.village.VillageModVariables;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part: loads the mod in the stand-in, places each block given as BLOCK X Y Z FACE as a
 * player would, ticks the world 40 times and prints what came of it.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Exits with status 2 before any mod is loaded; for example, 7 arguments fail because 7 %
		// 5 = 2.
		if (args.length == 0 || args.length % 5 != 0) {
			System.err.println("usage: BLOCK X Y Z FACE [BLOCK X Y Z FACE ...], e.g. village:village_managing_block 0 64 0 up");
			System.exit(2);
		}
		ModLoader.loadMods();
		ServerWorld world = new ServerWorld();
		List<BlockPos> placed = new ArrayList<>();
		for (int i = 0; i < args.length; i += 5) {
			// An id without a colon resolves under the minecraft namespace, so "oak_log" finds
			// minecraft:oak_log.
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[i]));
			if (block == null) {
				System.err.println("unknown block: " + args[i]);
				System.exit(2);
			}
			// A non-numeric coordinate makes parseInt throw NumberFormatException, and an unknown
			// face name makes Direction.valueOf throw IllegalArgumentException; either ends the
			// run.
			BlockPos pos = new BlockPos(Integer.parseInt(args[i + 1]), Integer.parseInt(args[i + 2]), Integer.parseInt(args[i + 3]));
			Direction face = Direction.valueOf(args[i + 4].toUpperCase(Locale.ROOT));
			// The state comes from the block's placement method given the clicked face, so a block
			// that picks its state from the face gets it as a player would.
			world.func_180501_a(pos, block.func_196258_a(new BlockItemUseContext(face)), 3);
			placed.add(pos);
		}
		for (int tick = 0; tick < 40; tick++)
			world.tick();
		VillageModVariables.MapVariables variables = VillageModVariables.MapVariables.get(world);
		System.out.println("Town_X " + variables.Town_X + ", Town_Z " + variables.Town_Z + ", Generation_blocking " + variables.Generation_blocking);
		for (BlockPos pos : placed)
			System.out.println("at " + pos + ": " + world.func_180495_p(pos));
		Map<String, Integer> counts = new TreeMap<>();
		for (BlockState state : world.getBlockStates().values())
			counts.merge(state.func_177230_c().getRegistryName().toString(), 1, Integer::sum);
		counts.forEach((id, count) -> System.out.println(count + " " + id));
	}
}
