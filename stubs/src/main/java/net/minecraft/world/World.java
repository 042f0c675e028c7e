// Stand-in for Minecraft 1.14.4's World (not the game).
package net.minecraft.world;

public abstract class World implements IWorld {
	public final boolean field_72995_K;

	protected World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	@Override
	public World func_201672_e() {
		return this;
	}
}
