/*
 * Opens a settings menu of the given type for a player on the server. The block position goes to
 * the menu so that both sides build it from the same data.
 */
package net.ixnenor.qualityofminecraft.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class OpenModSettingsProcedure {
	public static void execute(Entity entity, BlockPos _bpos, MenuType<?> page) {
		// Non-player entities and client-side players are ignored, because only the server opens
		// menus here.
		if (entity instanceof ServerPlayer _ent) {
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("ModSettings");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The position is written into a fresh buffer, so the server-side menu goes
					// through the same constructor that reads it.
					return page.create(id, inventory, new FriendlyByteBuf().writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
