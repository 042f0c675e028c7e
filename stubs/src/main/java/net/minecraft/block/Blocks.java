// Stand-in for Minecraft 1.14.4's Blocks (not the game): the game's blocks that the mod uses, under their real ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = block("air");
	public static final Block field_180401_cv = block("barrier");
	public static final Block field_196556_aL = block("white_wool");
	public static final Block field_196622_bq = block("oak_slab");
	public static final Block field_150476_ad = block("oak_stairs");
	public static final Block field_180407_aO = block("oak_fence");
	public static final Block field_196664_o = block("spruce_planks");
	public static final Block field_196624_br = block("spruce_slab");
	public static final Block field_150485_bF = block("spruce_stairs");
	public static final Block field_180408_aP = block("spruce_fence");
	public static final Block field_196666_p = block("birch_planks");
	public static final Block field_196627_bs = block("birch_slab");
	public static final Block field_150487_bG = block("birch_stairs");
	public static final Block field_180404_aQ = block("birch_fence");
	public static final Block field_196584_bK = block("bricks");
	public static final Block field_196571_bA = block("brick_slab");
	public static final Block field_150389_bf = block("brick_stairs");
	public static final Block field_222413_lB = block("stone_brick_wall");
	public static final Block field_150347_e = block("cobblestone");
	public static final Block field_196646_bz = block("cobblestone_slab");
	public static final Block field_196659_cl = block("cobblestone_stairs");
	public static final Block field_150463_bK = block("cobblestone_wall");
	public static final Block field_196696_di = block("stone_bricks");
	public static final Block field_196573_bB = block("stone_brick_slab");
	public static final Block field_150390_bg = block("stone_brick_stairs");
	public static final Block field_150322_A = block("sandstone");
	public static final Block field_196640_bx = block("sandstone_slab");
	public static final Block field_150372_bz = block("sandstone_stairs");
	public static final Block field_196672_s = block("dark_oak_planks");
	public static final Block field_196635_bv = block("dark_oak_slab");
	public static final Block field_150401_cl = block("dark_oak_stairs");
	public static final Block field_180406_aS = block("dark_oak_fence");
	public static final Block field_196662_n = block("oak_planks");
	public static final Block field_196617_K = log("oak_log");
	public static final Block field_196618_L = log("spruce_log");
	public static final Block field_196623_P = log("dark_oak_log");
	public static final Block field_196619_M = log("birch_log");
	public static final Block field_196620_N = log("jungle_log");
	public static final Block field_196657_h = block("polished_andesite");
	public static final Block field_196655_f = block("polished_diorite");
	public static final Block field_150351_n = block("gravel");
	public static final Block field_196585_ak = block("cut_sandstone");
	public static final Block field_185774_da = block("grass_path");
	public static final Block field_150354_m = block("sand");
	public static final Block field_196579_bG = block("smooth_stone");
	public static final Block field_196642_W = block("oak_leaves");
	public static final Block field_196645_X = block("spruce_leaves");
	public static final Block field_196574_ab = block("dark_oak_leaves");
	public static final Block field_196647_Y = block("birch_leaves");
	public static final Block field_196648_Z = block("jungle_leaves");

	/**
	 * Every block made here is a plain Block without properties, unlike Minecraft, where slabs,
	 * stairs, fences, walls and leaves carry state properties such as facing, type or waterlogged,
	 * so a "facing" lookup on them finds nothing in this stub.
	 */
	private static Block block(String id) {
		return register(id, new Block(Block.Properties.func_200945_a(Material.field_151576_e)));
	}

	private static Block log(String id) {
		return register(id, new RotatedPillarBlock(Block.Properties.func_200945_a(Material.field_151576_e)));
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", id)));
		return block;
	}
}
