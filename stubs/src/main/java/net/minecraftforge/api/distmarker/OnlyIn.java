// Stand-in for Forge's OnlyIn (not Forge): the stand-in runs both sides' code in one process.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
