// Stand-in for Minecraft: a missing or other-typed key reads as empty.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new HashMap<>();
	public Tag put(String key, Tag value) { values.put(key, value); return value; }
	public void putString(String key, String value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public void putDouble(String key, double value) { values.put(key, value); }
	public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
	/**
	 * Reads only a stored Integer or, below, Double; Minecraft's getters also convert other
	 * numeric tags.
	 */
	public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean value && value; }
	public double getDouble(String key) { return values.get(key) instanceof Double value ? value : 0; }
	public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
	public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag value ? value : new ListTag(); }
}
