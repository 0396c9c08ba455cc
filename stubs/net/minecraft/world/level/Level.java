// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;

public class Level implements LevelAccessor {
	public final boolean isClientSide;
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	/**
	 * A new empty provider per call; Minecraft returns the level's own.
	 */
	public HolderLookup.Provider registryAccess() { return new HolderLookup.Provider(); }
}
