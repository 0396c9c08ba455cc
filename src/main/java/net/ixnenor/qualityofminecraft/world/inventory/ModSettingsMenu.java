/*
 * Slotless settings menu. It records the opening block position from the extra data and holds a
 * string-keyed state map that MenuAccessor fills from widgets and MenuStateUpdateMessage fills on
 * the server. Each side builds its own instance, so the two maps only match where updates are
 * sent.
 */
package net.ixnenor.qualityofminecraft.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

public class ModSettingsMenu extends AbstractContainerMenu implements QualityofminecraftModMenus.MenuAccessor {
	/**
	 * One map per menu instance, so stored values go away when the menu is replaced.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public ModSettingsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(QualityofminecraftModMenus.MOD_SETTINGS.get(), id, inv, extraData);
	}

	/**
	 * Protected so a subclass can pass its own menu type while reusing the position reading.
	 */
	protected ModSettingsMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The position must be the first value in extraData. OpenModSettingsProcedure writes it
		// for the server, and the open call carries it to the client.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
