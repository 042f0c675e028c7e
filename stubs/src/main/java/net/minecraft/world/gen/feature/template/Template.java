// Stand-in for Minecraft 1.14.4's Template (not the game): the blocks of a structure file, placed from an origin.
package net.minecraft.world.gen.feature.template;

import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	/** Reads the game's structure format: a palette of {Name}, and blocks of {pos, state}. */
	void read(CompoundBinaryTag nbt) {
		ListBinaryTag palette = nbt.getList("palette");
		for (BinaryTag tag : nbt.getList("blocks")) {
			CompoundBinaryTag block = (CompoundBinaryTag) tag;
			ListBinaryTag pos = block.getList("pos");
			String name = palette.getCompound(block.getInt("state")).getString("Name");
			blocks.put(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)),
					ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)).func_176223_P());
		}
	}

	public void func_186253_b(IWorld world, BlockPos origin, PlacementSettings settings) {
		blocks.forEach((pos, state) -> world.func_180501_a(new BlockPos(origin.func_177958_n() + pos.func_177958_n(),
				origin.func_177956_o() + pos.func_177956_o(), origin.func_177952_p() + pos.func_177952_p()), state, 2));
	}
}
