// Stand-in for Minecraft: opening a menu closes the open one and has the client open its screen.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	int containerCounter;
	public ServerPlayer(ServerLevel level) { super(level); level.players().add(this); }
	/**
	 * Minecraft resets the menu to the player's inventory menu here rather than to null.
	 */
	@Override public void closeContainer() { if (containerMenu != null) containerMenu.removed(this); containerMenu = null; }
	public void openMenu(MenuProvider provider, BlockPos pos) {
		closeContainer();
		int id = ++containerCounter;
		containerMenu = provider.createMenu(id, inventory, this);
		MenuType<?> type = containerMenu.getType();
		Component title = provider.getDisplayName();
		Minecraft.getInstance().queue(() -> Minecraft.getInstance().openScreen(type, id, title, pos));
	}
}
