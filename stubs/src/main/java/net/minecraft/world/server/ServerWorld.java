// Stand-in for Minecraft 1.14.4's ServerWorld (not the game): block states by position (air elsewhere), pending
// block ticks, saved data and structure templates. No chunks, entities, players or networking.
package net.minecraft.world.server;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	/** One entry per position and block: [pos, block] to the game time it is due. */
	private final Map<List<Object>, Long> pendingTicks = new LinkedHashMap<>();
	private final SaveHandler saveHandler = new SaveHandler();
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final Random random = new Random();
	private long gameTime;

	public ServerWorld() {
		super(false);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Stores the state and, when the block changes, calls the new block's onBlockAdded, as the game's server does. */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c())
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> pendingTicks.putIfAbsent(Arrays.asList(pos, block), gameTime + delay);
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** One game tick: runs each due block tick whose block still stands at its position. */
	public void tick() {
		gameTime++;
		List<Map.Entry<List<Object>, Long>> due = pendingTicks.entrySet().stream().filter(e -> e.getValue() <= gameTime)
				.sorted(Map.Entry.comparingByValue()).collect(Collectors.toList());
		for (Map.Entry<List<Object>, Long> entry : due) {
			pendingTicks.remove(entry.getKey());
			BlockPos pos = (BlockPos) entry.getKey().get(0);
			BlockState state = func_180495_p(pos);
			if (state.func_177230_c() == entry.getKey().get(1))
				state.func_177230_c().func_196267_b(state, this, pos, random);
		}
	}

	/** Every block that is not air, by position: what the host reads to show the world. */
	public Map<BlockPos, BlockState> getBlockStates() {
		return Collections.unmodifiableMap(states);
	}
}
