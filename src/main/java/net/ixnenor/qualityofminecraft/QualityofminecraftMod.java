/*
 * Entry point for the mod: the loader builds it with the mod event bus, and the constructor hooks
 * up payload registration and both deferred registers, items and menus, on that bus.
 * registerNetworking binds each of the four payload types to its static handler, and the same
 * handler serves both directions.
 */
package net.ixnenor.qualityofminecraft;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModItems;
import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.ixnenor.qualityofminecraft.network.MenuStateUpdateMessage;
import net.ixnenor.qualityofminecraft.network.ModSettings2ndButtonMessage;
import net.ixnenor.qualityofminecraft.network.ModSettingsButtonMessage;
import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(QualityofminecraftMod.MODID)
public class QualityofminecraftMod {
	/**
	 * Namespace for the registers and payload type ids, and also the version label passed to the
	 * payload registrar.
	 */
	public static final String MODID = "qualityofminecraft";

	public QualityofminecraftMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		QualityofminecraftModItems.REGISTRY.register(modEventBus);
		QualityofminecraftModMenus.REGISTRY.register(modEventBus);
	}

	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		// A type id must be registered here before a payload of that type is sent, or the network
		// layer has no handler to give it to.
		event.registrar(MODID).playBidirectional(ModSettingsButtonMessage.TYPE, ModSettingsButtonMessage::handleData).playBidirectional(ModSettings2ndButtonMessage.TYPE, ModSettings2ndButtonMessage::handleData)
				.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage::handleMenuState).playBidirectional(QualityofminecraftModVariables.SavedDataSyncMessage.TYPE, QualityofminecraftModVariables.SavedDataSyncMessage::handleData);
	}
}
