// Stand-in for Minecraft 1.14.4's DimensionSavedDataManager (not the game): one instance per name, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
		return (T) data.computeIfAbsent(name, key -> supplier.get());
	}
}
