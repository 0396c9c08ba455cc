// Stand-in for Minecraft.
package net.minecraft.core;

public interface HolderLookup {
	class Provider {
		/**
		 * Returns the given registry, unlike Minecraft's lookup by key.
		 */
		public <T> Registry<T> lookupOrThrow(Registry<T> registry) { return registry; }
	}
}
