// Stand-in for Minecraft: it carries the block position that opens a menu.
package net.minecraft.network;

import net.minecraft.core.*;

public class FriendlyByteBuf {
	BlockPos pos;
	public FriendlyByteBuf writeBlockPos(BlockPos pos) { this.pos = pos; return this; }
	public BlockPos readBlockPos() { return pos; }
}
