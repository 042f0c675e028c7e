// Stand-in for Minecraft 1.14.4's StateContainer (not the game): builds every combination of its properties.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
	private final Map<String, IProperty<?>> properties = new HashMap<>();
	private final S baseState;

	@SuppressWarnings("unchecked")
	private StateContainer(O owner, List<IProperty<?>> list) {
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new HashMap<>());
		for (IProperty<?> property : list) {
			properties.put(property.getName(), property);
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.getAllowedValues()) {
					Map<IProperty<?>, Comparable<?>> values = new HashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, BlockState> table = new HashMap<>();
		for (Map<IProperty<?>, Comparable<?>> values : combinations)
			table.put(values, new BlockState((Block) owner, values, table));
		baseState = (S) table.get(combinations.get(0));
	}

	public S func_177621_b() {
		return baseState;
	}

	public IProperty<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			// Names are not checked in this stub, unlike Minecraft's builder, which throws on a
			// repeated property name.
			properties.addAll(Arrays.asList(added));
			return this;
		}

		public StateContainer<O, S> create() {
			return new StateContainer<>(owner, properties);
		}
	}
}
