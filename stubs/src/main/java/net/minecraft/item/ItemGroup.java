// Stand-in for Minecraft 1.14.4's ItemGroup (not the game): a creative tab; the stand-in draws no label.
package net.minecraft.item;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ItemGroup {
	public ItemGroup(String label) {
	}

	@OnlyIn(Dist.CLIENT)
	public abstract ItemStack func_78016_d();
}
