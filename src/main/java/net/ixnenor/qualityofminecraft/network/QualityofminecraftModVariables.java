/*
 * World-wide feature settings, kept as saved data on the server and mirrored to each client. On
 * the server, WorldVariables.get loads or creates the record in the level's data storage and
 * remembers the level. markSyncDirty then flags the record for saving and pushes a full copy to
 * every player in that dimension. On the client, get returns one static instance that
 * SavedDataSyncMessage overwrites, and a full copy is also sent to each player on login.
 */
package net.ixnenor.qualityofminecraft.network;

import net.ixnenor.qualityofminecraft.QualityofminecraftMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class QualityofminecraftModVariables {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only a server-side player triggers a send here, and the client copy is filled by the
		// message handler.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(WorldVariables.get(player.level()).save(new CompoundTag(), player.level().registryAccess())));
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "qualityofminecraft_worldvars";
		/**
		 * The client-side copy shared by every non-server caller. It holds the defaults until the
		 * first sync arrives.
		 */
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Set by get on the server and null on the client copy, so markSyncDirty there only sets
		 * the dirty flag.
		 */
		private ServerLevel level;
		public boolean enableRMBExtinguish = false;
		public boolean enableArrowReturn = false;
		public boolean enableFasterBoats = false;
		public double targetBoatSpeed = 0;
		public double boatSpeedCoefficient = 0;
		public boolean enableEntityPushing = false;
		public double verticalPushPower = 0;
		public double horizontalPushPower = 0;

		/**
		 * Used by data storage when a saved file exists. The lookup provider is not used.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A missing key reads as false or 0.0, so a save without a field starts with that field
		 * off or zero.
		 */
		public void read(CompoundTag nbt) {
			enableRMBExtinguish = nbt.getBoolean("enableRMBExtinguish");
			enableArrowReturn = nbt.getBoolean("enableArrowReturn");
			enableFasterBoats = nbt.getBoolean("enableFasterBoats");
			targetBoatSpeed = nbt.getDouble("targetBoatSpeed");
			boatSpeedCoefficient = nbt.getDouble("boatSpeedCoefficient");
			enableEntityPushing = nbt.getBoolean("enableEntityPushing");
			verticalPushPower = nbt.getDouble("verticalPushPower");
			horizontalPushPower = nbt.getDouble("horizontalPushPower");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("enableRMBExtinguish", enableRMBExtinguish);
			nbt.putBoolean("enableArrowReturn", enableArrowReturn);
			nbt.putBoolean("enableFasterBoats", enableFasterBoats);
			nbt.putDouble("targetBoatSpeed", targetBoatSpeed);
			nbt.putDouble("boatSpeedCoefficient", boatSpeedCoefficient);
			nbt.putBoolean("enableEntityPushing", enableEntityPushing);
			nbt.putDouble("verticalPushPower", verticalPushPower);
			nbt.putDouble("horizontalPushPower", horizontalPushPower);
			return nbt;
		}

		/**
		 * Call this after changing any field on the server. Without it the change is not sent to
		 * clients and may not be saved.
		 */
		public void markSyncDirty() {
			this.setDirty();
			if (level != null)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(save(new CompoundTag(), level.registryAccess())));
		}

		/**
		 * On the server every call returns the one stored instance, so changes to it persist. Any
		 * other world, such as the client level, gets clientSide.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// computeIfAbsent reads through load when stored data exists, and otherwise
				// creates a default instance with WorldVariables::new.
				WorldVariables data = level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
				data.level = level;
				return data;
			}
			return clientSide;
		}
	}

	public record SavedDataSyncMessage(CompoundTag data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QualityofminecraftMod.MODID, "saved_data_sync"));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Overwrites all eight fields of the shared copy at once with what the sender saved.
			WorldVariables.clientSide.read(message.data);
		}
	}
}
