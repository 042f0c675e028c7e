// Stand-in for Minecraft 1.14.4's EnumProperty (not the game).
package net.minecraft.state;

import java.util.Collection;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final Collection<T> values;

	public EnumProperty(String name, Collection<T> values) {
		this.name = name;
		this.values = values;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Collection<T> getAllowedValues() {
		return values;
	}

	@Override
	public String toString() {
		// Gives only the name, unlike Minecraft's fuller description.
		return name;
	}
}
