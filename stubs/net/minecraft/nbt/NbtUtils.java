// Stand-in for Minecraft.
package net.minecraft.nbt;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class NbtUtils {
	/**
	 * Only Name is saved, without the Properties Minecraft also writes.
	 */
	public static CompoundTag writeBlockState(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.putString("Name", state.block());
		return tag;
	}
	public static BlockState readBlockState(Registry<BlockState> blocks, CompoundTag tag) { return new BlockState(tag.getString("Name")); }
}
