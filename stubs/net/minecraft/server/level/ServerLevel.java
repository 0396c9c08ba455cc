// Stand-in for Minecraft: the server's level, with its players and its saved data.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.*;

public class ServerLevel extends Level {
	final List<ServerPlayer> players = new ArrayList<>();
	final DataStorage dataStorage;
	public ServerLevel(Map<String, CompoundTag> files) { super(false); dataStorage = new DataStorage(files); }
	public List<ServerPlayer> players() { return players; }
	public DataStorage getDataStorage() { return dataStorage; }
	public class DataStorage {
		final Map<String, CompoundTag> files;
		final Map<String, SavedData> cache = new HashMap<>();
		DataStorage(Map<String, CompoundTag> files) { this.files = files; }
		public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
			return (T) cache.computeIfAbsent(name, key -> files.containsKey(key) ? factory.deserializer().apply(files.get(key), registryAccess()) : factory.constructor().get());
		}
		public void save() {
			cache.forEach((name, data) -> {
				// A dirty entry's tag goes into the map as is; Minecraft wraps it with a data
				// version, compressed on disk.
				if (data.isDirty())
					files.put(name, data.save(new CompoundTag(), registryAccess()));
				data.setDirty(false);
			});
		}
	}
}
