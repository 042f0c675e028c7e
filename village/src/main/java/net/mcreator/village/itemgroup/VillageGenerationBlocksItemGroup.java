/*
 * Builds the creative tab that block items, such as the log theme block's, are put in when their
 * suppliers run; the tab's icon comes from another block's registry holder, and its search bar is
 * turned off.
 */
package net.mcreator.village.itemgroup;

import net.mcreator.village.VillageModElements;
import net.mcreator.village.block.VillageManagingBlockBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@VillageModElements.ModElement.Tag
public class VillageGenerationBlocksItemGroup extends VillageModElements.ModElement {

	/**
	 * Null until initElements runs, so any item supplier that reads it must run afterward.
	 */
	public static ItemGroup tab;

	public VillageGenerationBlocksItemGroup(VillageModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		// The tab's icon is another block's holder, so that block must be registered before the
		// icon is drawn.
		tab = new ItemGroup("tabvillage_generation_blocks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(VillageManagingBlockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

}
