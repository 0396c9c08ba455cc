// Stand-in for NeoForge: the event is its own registrar, and keeps the handlers for the game.
package net.neoforged.neoforge.network.event;

import java.util.*;
import net.minecraft.network.protocol.common.custom.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.handling.*;

public class RegisterPayloadHandlersEvent extends Event {
	public static final Map<CustomPacketPayload.Type<?>, Handler<?>> HANDLERS = new HashMap<>();
	public RegisterPayloadHandlersEvent registrar(String version) { return this; }
	public <T extends CustomPacketPayload> RegisterPayloadHandlersEvent playBidirectional(CustomPacketPayload.Type<T> type, Handler<T> handler) { HANDLERS.put(type, handler); return this; }
	public interface Handler<T extends CustomPacketPayload> { void handle(T payload, IPayloadContext context); }
}
