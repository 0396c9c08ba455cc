/*
 * Second settings page: the same state map and position handling as ModSettingsMenu, under its own
 * registered menu type.
 */
package net.ixnenor.qualityofminecraft.world.inventory;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ModSettings2ndMenu extends ModSettingsMenu {
	public ModSettings2ndMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(QualityofminecraftModMenus.MOD_SETTINGS_2ND.get(), id, inv, extraData);
	}
}
