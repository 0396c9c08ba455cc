// Stand-in for NeoForge: the game delivers a message on its next tick.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) { Minecraft.getInstance().send(payload, false); }
	/**
	 * Ignores the player; NeoForge sends only to that player's connection.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { Minecraft.getInstance().send(payload, true); }
	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(player -> sendToPlayer(player, payload)); }
}
