/*
 * Payload sent when a button on the second settings page is pressed. On receipt it applies that
 * page's settings and then reopens the first settings page at the same block position.
 */
package net.ixnenor.qualityofminecraft.network;

import net.ixnenor.qualityofminecraft.QualityofminecraftMod;
import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.ixnenor.qualityofminecraft.procedures.ApplySettingsUI2ndProcedure;
import net.ixnenor.qualityofminecraft.procedures.OpenModSettingsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ModSettings2ndButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ModSettings2ndButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(QualityofminecraftMod.MODID, "mod_settings_2nd_buttons"));

	@Override
	public Type<ModSettings2ndButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ModSettings2ndButtonMessage message, final IPayloadContext context) {
		// The player from the context is the one who sent the message, so the button acts on the
		// sender.
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	/**
	 * Only buttonID 0 does anything, and any other id is ignored. The settings are applied first,
	 * while the second page is still the open menu, and only then is the first page opened in its
	 * place.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			ApplySettingsUI2ndProcedure.execute(entity.level(), entity);
			OpenModSettingsProcedure.execute(entity, new BlockPos(x, y, z), QualityofminecraftModMenus.MOD_SETTINGS.get());
		}
	}
}
