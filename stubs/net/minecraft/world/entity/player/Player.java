// Stand-in for Minecraft: the client's player closes its screen and tells the server.
package net.minecraft.world.entity.player;

import net.minecraft.client.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	public final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public Player(Level level) { super(Type.PLAYER, level); }
	public void closeContainer() {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.setScreen(null);
		minecraft.queue(() -> minecraft.serverPlayer.closeContainer());
	}
}
