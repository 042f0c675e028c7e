/*
 * Loads the mod once, then runs each test against a new ServerWorld, placing blocks, running
 * procedures, ticking and reading back block states and map variables. The checks cover block and
 * item registration, the log theme block's facing, rotation, drops and conversion into the
 * village's log, what VillageChoicesProcedure records and writes, the NBT round trip of
 * MapVariables, and the street generator's layout and its respect for generation blocking blocks.
 * The small static helpers build the dependency map, place blocks as an item use would, tick, read
 * blocks and capture the error stream.
 */
package net.mcreator.village;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.village.VillageModVariables.MapVariables;
import net.mcreator.village.block.GenerationBlockingBlock;
import net.mcreator.village.block.LogThemeBlockBlock;
import net.mcreator.village.block.PathGenerationBlockBlock;
import net.mcreator.village.block.VillageManagingBlockBlock;
import net.mcreator.village.itemgroup.VillageGenerationBlocksItemGroup;
import net.mcreator.village.procedures.LogThemeBlockGenerateProcedure;
import net.mcreator.village.procedures.VillageChoicesProcedure;
import net.mcreator.village.procedures.VillageGenerationProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class VillageModTest {
	/**
	 * The three blocks a test accepts as the village's log, found two above the barrier.
	 */
	static final List<Block> VILLAGE_LOGS = Arrays.asList(Blocks.field_196617_K, Blocks.field_196618_L, Blocks.field_196623_P);

	@BeforeAll
	static void load() throws Exception {
		// Runs once before any test, so the registry lookups and the static block fields the tests
		// read are filled.
		ModLoader.loadMods();
	}

	/**
	 * The values are typed Object so a test can pass Integer or Double, the two types the
	 * procedures read; removing a key afterwards exercises that procedure's early return.
	 */
	static Map<String, Object> dependencies(Object x, Object y, Object z, ServerWorld world) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}

	static void place(ServerWorld world, Block block, BlockPos pos, Direction face) {
		// The state comes from the block's own placement logic for the clicked face, so facing
		// rules apply just as they would for a player; flag 3 matches the procedures' writes.
		world.func_180501_a(pos, block.func_196258_a(new BlockItemUseContext(face)), 3);
	}

	/**
	 * Log theme blocks only change on a tick, so conversion tests tick 12 times before reading
	 * back.
	 */
	static void tick(ServerWorld world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	static Block blockAt(ServerWorld world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** What the call prints on the error stream. */
	static String errors(Runnable call) {
		// The original stream is put back in finally, so a throwing call cannot leave System.err
		// redirected for later tests; autoflush makes sure out holds everything before it is read.
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			call.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}

	@Test
	void loadingRegistersEachBlockAndItsItemInTheTab() {
		for (String name : new String[]{"log_theme_block", "village_managing_block", "primary_fence_theme_block", "generation_blocking", "path_generation_block"}) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("village", name));
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("village", name));
			assertSame(item, block.func_199767_j(), name);
			assertSame(VillageGenerationBlocksItemGroup.tab, item.func_77640_w(), name);
		}
		assertSame(VillageManagingBlockBlock.block.func_199767_j(), VillageGenerationBlocksItemGroup.tab.func_78016_d().func_77973_b());
	}

	@Test
	void logThemeBlockPlacesTurnsDropsAndBecomesTheVillagesLog() {
		Block block = LogThemeBlockBlock.block;
		// Faces in the order DOWN, UP, NORTH, SOUTH, WEST, EAST.
		List<Direction> placed = Arrays.stream(Direction.values())
				.map(face -> block.func_196258_a(new BlockItemUseContext(face)).func_177229_b(LogThemeBlockBlock.CustomBlock.FACING)).collect(Collectors.toList());
		// Down or up gives SOUTH, north or south gives EAST, west or east gives UP.
		assertEquals(Arrays.asList(Direction.SOUTH, Direction.SOUTH, Direction.EAST, Direction.EAST, Direction.UP, Direction.UP), placed);
		// Indexed by the facing's ordinal: a quarter turn either way maps DOWN and UP to WEST,
		// keeps NORTH and SOUTH, and maps WEST and EAST to UP, while a half turn returns the same
		// state.
		List<Direction> quarterTurned = Arrays.asList(Direction.WEST, Direction.WEST, Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.UP);
		for (Direction facing : Direction.values()) {
			BlockState state = block.func_176223_P().func_206870_a(LogThemeBlockBlock.CustomBlock.FACING, facing);
			for (Rotation rotation : new Rotation[]{Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90})
				assertEquals(quarterTurned.get(facing.ordinal()), block.func_185499_a(state, rotation).func_177229_b(LogThemeBlockBlock.CustomBlock.FACING));
			assertSame(state, block.func_185499_a(state, Rotation.CLOCKWISE_180));
		}
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
		assertEquals(1, drops.size());
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());

		ServerWorld world = new ServerWorld();
		// A village at y 64 puts the barrier at y 59 and the log at y 61.
		VillageChoicesProcedure.executeProcedure(dependencies(0, 64, 0, world));
		// Face EAST gives FACING UP, which LogThemeBlockGenerateProcedure turns into axis X, so
		// the expected state is the palette log with axis X.
		place(world, block, new BlockPos(10, 70, 10), Direction.EAST);
		tick(world, 12);
		BlockState log = world.func_180495_p(new BlockPos(0, 61, 0));
		assertEquals(log.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), world.func_180495_p(new BlockPos(10, 70, 10)));
	}

	@Test
	void logThemeBlockWaitsForAVillageAndNeedsEveryDependency() {
		ServerWorld world = new ServerWorld();
		// No village exists yet, so no barrier is found and the block must survive 40 ticks
		// unchanged.
		place(world, LogThemeBlockBlock.block, new BlockPos(10, 70, 10), Direction.UP);
		tick(world, 40);
		assertSame(LogThemeBlockBlock.block, blockAt(world, 10, 70, 10));
		VillageChoicesProcedure.executeProcedure(dependencies(0, 64, 0, world));
		// Each run drops one key, so only that key's message is printed and the block is left as
		// it was.
		for (String missing : new String[]{"x", "y", "z", "world"}) {
			Map<String, Object> dependencies = dependencies(10, 70, 10, world);
			dependencies.remove(missing);
			assertEquals("Failed to load dependency " + missing + " for procedure LogThemeBlockGenerate!",
					errors(() -> LogThemeBlockGenerateProcedure.executeProcedure(dependencies)).trim());
			assertSame(LogThemeBlockBlock.block, blockAt(world, 10, 70, 10));
		}
	}

	@Test
	void choicesRecordTheTownAndWriteThePaletteAtTheTruncatedPosition() {
		ServerWorld world = new ServerWorld();
		// Town_X keeps the raw -3.7, but the blocks land at x -3 because the int cast truncates
		// toward zero; the barrier is 5 below y and the log 3 below.
		VillageChoicesProcedure.executeProcedure(dependencies(-3.7, 64.0, 5.0, world));
		assertEquals(-3.7, MapVariables.get(world).Town_X);
		assertEquals(5.0, MapVariables.get(world).Town_Z);
		assertSame(Blocks.field_180401_cv, blockAt(world, -3, 59, 5));
		assertTrue(VILLAGE_LOGS.contains(blockAt(world, -3, 61, 5)));

		// With any key missing, the world gets no blocks, Town_X stays 0 and func_76188_b stays
		// false.
		for (String missing : new String[]{"x", "y", "z", "world"}) {
			ServerWorld untouched = new ServerWorld();
			Map<String, Object> dependencies = dependencies(-3.7, 64.0, 5.0, untouched);
			dependencies.remove(missing);
			assertEquals("Failed to load dependency " + missing + " for procedure VillageChoices!",
					errors(() -> VillageChoicesProcedure.executeProcedure(dependencies)).trim());
			assertTrue(untouched.getBlockStates().isEmpty());
			assertEquals(0, MapVariables.get(untouched).Town_X);
			assertFalse(MapVariables.get(untouched).func_76188_b());
		}
	}

	@Test
	void mapVariablesReadBackWhatTheyWrote() {
		MapVariables written = new MapVariables();
		written.Town_X = 12.5;
		written.Town_Z = -7.25;
		written.Generation_blocking = true;
		MapVariables read = new MapVariables();
		// Writes all three fields to NBT and reads them into a new instance.
		read.func_76184_a(written.func_189551_b(new CompoundNBT()));
		assertEquals(12.5, read.Town_X);
		assertEquals(-7.25, read.Town_Z);
		assertTrue(read.Generation_blocking);
	}

	@Test
	void placingTheManagingBlockStartsTheVillage() {
		ServerWorld world = new ServerWorld();
		// Placing the managing block runs the choices at its own position: barrier at 65, log at
		// 67, and a block three east and one down.
		place(world, VillageManagingBlockBlock.block, new BlockPos(20, 70, -8), Direction.UP);
		assertEquals(20, MapVariables.get(world).Town_X);
		assertEquals(-8, MapVariables.get(world).Town_Z);
		assertFalse(MapVariables.get(world).Generation_blocking);
		assertSame(Blocks.field_180401_cv, blockAt(world, 20, 65, -8));
		assertTrue(VILLAGE_LOGS.contains(blockAt(world, 20, 67, -8)));
		assertFalse(blockAt(world, 23, 69, -8) == Blocks.field_150350_a);
	}

	@Test
	void generatorLaysTheStreetTheBeaconAndBuildingsWhosePostsBecomeLogs() {
		ServerWorld world = new ServerWorld();
		place(world, VillageManagingBlockBlock.block, new BlockPos(0, 64, 0), Direction.UP);
		int length = 0;
		// The street starts at x + 4 and every step lays 3 blocks, so its length is a multiple of
		// 3 between 25 and 40 steps.
		while (blockAt(world, 4 + length, 64, 0) == PathGenerationBlockBlock.block)
			length++;
		assertEquals(0, length % 3);
		assertTrue(length >= 3 * 25 && length <= 3 * 40, "path length " + length);
		// The beacon's corner at (x - 5, z - 3) holds a blocking block, with air just west and
		// north of it.
		assertSame(GenerationBlockingBlock.block, blockAt(world, -5, 64, -3));
		assertSame(Blocks.field_150350_a, blockAt(world, -6, 64, -3));
		assertSame(Blocks.field_150350_a, blockAt(world, -5, 64, -4));
		assertFalse(MapVariables.get(world).Generation_blocking);

		List<BlockPos> posts = world.getBlockStates().entrySet().stream().filter(e -> e.getValue().func_177230_c() == LogThemeBlockBlock.block)
				.map(Map.Entry::getKey).collect(Collectors.toList());
		assertTrue(posts.size() > 1, "posts " + posts.size());
		tick(world, 12);
		// Every post must become the palette log at y 61 with axis Y, so each post's facing is
		// NORTH or SOUTH.
		BlockState log = world.func_180495_p(new BlockPos(0, 61, 0)).func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Y);
		for (BlockPos post : posts)
			assertEquals(log, world.func_180495_p(post), post.toString());
	}

	@Test
	void buildingsStayOffTheRowsBetweenTheStreetAndTheSouthSide() {
		// Five runs, since building choices and street length are random; rows z 1 and 2 sit
		// between the street at z 0 and the south buildings at z + 3.
		for (int run = 0; run < 5; run++) {
			ServerWorld world = new ServerWorld();
			VillageGenerationProcedure.executeProcedure(dependencies(0, 64, 0, world));
			for (int x = 4; x < 4 + 3 * 40; x++)
				for (int z = 1; z <= 2; z++)
					assertSame(Blocks.field_150350_a, blockAt(world, x, 64, z), x + " 64 " + z);
		}
	}

	@Test
	void generationBlockingBlockKeepsThatStepsBuildingAway() {
		for (int run = 0; run < 3; run++)
			for (int side : new int[]{3, -3}) {
				ServerWorld world = new ServerWorld();
				// The blocking block at (4, 64, ±3) makes the first step skip that side, so no
				// corner post appears above any of that side's placement corners.
				world.func_180501_a(new BlockPos(4, 64, side), GenerationBlockingBlock.block.func_176223_P(), 3);
				VillageGenerationProcedure.executeProcedure(dependencies(0, 64, 0, world));
				for (int corner : side > 0 ? new int[]{3} : new int[]{-4, -9, -12, -15})
					assertSame(Blocks.field_150350_a, blockAt(world, 4, 65, corner), "corner post at z " + corner);
			}
	}
}
