/*
 * Payload that carries one settings-menu value to the receiver's open menu, keyed the same way
 * MenuAccessor keys it.
 */
package net.ixnenor.qualityofminecraft.network;

import net.ixnenor.qualityofminecraft.QualityofminecraftMod;
import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QualityofminecraftMod.MODID, "menustate_update"));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		// The value is dropped if the player has closed the menu or has another kind of menu open,
		// because only MenuAccessor menus hold this map.
		if (context.player().containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu)
			menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
	}
}
