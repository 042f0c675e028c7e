// Stand-in for Forge's IForgeRegistry (not Forge).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	void register(V value);

	/** The entry under this id, or null. */
	V getValue(ResourceLocation key);
}
