// Stand-in for Minecraft 1.14.4's ChunkPos (not the game): the stand-in has no chunks; templates take none.
package net.minecraft.util.math;

public class ChunkPos {
}
