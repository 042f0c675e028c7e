/*
 * Elements are found through the scan data, not listed: each class carrying the Tag is built
 * reflectively with this instance, then all are sorted and asked to add their suppliers, which run
 * only when the registry events fire.
 */
package net.mcreator.village;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Collects the mod's elements: every class tagged {@link ModElement.Tag}, created with this
 * instance, sorted by sortid, and the blocks and items they add.
 */
public class VillageModElements {

	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public VillageModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			// Needs ModList set first and every tagged class to have a public constructor taking
			// this type; any reflection failure aborts construction.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(VillageModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod's elements", e);
		}
		// Fixes supplier order: managing block (1), generation blocking (2), path block (3), fence
		// theme (16).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final VillageModElements elements;
		protected final int sortid;

		public ModElement(VillageModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Equal sortids compare equal, so their elements keep found order under the stable
			// sort.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
