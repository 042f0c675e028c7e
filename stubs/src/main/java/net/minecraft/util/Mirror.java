// Stand-in for Minecraft 1.14.4's Mirror (not the game).
package net.minecraft.util;

public enum Mirror {
	NONE
}
