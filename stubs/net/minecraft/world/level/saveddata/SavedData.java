// Stand-in for Minecraft.
package net.minecraft.world.level.saveddata;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public abstract class SavedData {
	boolean dirty;
	public void setDirty() { dirty = true; }
	public void setDirty(boolean dirty) { this.dirty = dirty; }
	public boolean isDirty() { return dirty; }
	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);
	/**
	 * Lacks Minecraft's third component, the data-fix type.
	 */
	public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {}
}
