// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	final Map<ResourceLocation, T> byKey = new HashMap<>();
	/**
	 * Overwrites a duplicate key; Minecraft's registries throw instead.
	 */
	public <V extends T> V register(ResourceLocation key, V value) { byKey.put(key, value); return value; }
	public T get(ResourceLocation key) { return byKey.get(key); }
	public ResourceLocation getKey(T value) { return byKey.keySet().stream().filter(key -> byKey.get(key) == value).findFirst().orElse(null); }
}
