package net.mcreator.village;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class VillageModVariables {

	/**
	 * The world's saved variables: the town position that VillageChoicesProcedure records, and
	 * whether a street is being generated.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "village_mapvars";
		public double Town_X = 0;
		public double Town_Z = 0;
		public boolean Generation_blocking = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			Town_X = nbt.func_74769_h("Town_X");
			Town_Z = nbt.func_74769_h("Town_Z");
			Generation_blocking = nbt.func_74767_n("Generation_blocking");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("Town_X", Town_X);
			nbt.func_74780_a("Town_Z", Town_Z);
			nbt.func_74757_a("Generation_blocking", Generation_blocking);
			return nbt;
		}

		/** Marks the variables changed, so the world saves them. */
		public void syncData(IWorld world) {
			this.func_76185_a();
		}

		/** The world's one instance, created on first use. */
		public static MapVariables get(IWorld world) {
			return ((ServerWorld) world.func_201672_e()).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
		}
	}
}
