// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;

public class Registries {
	/**
	 * Holds the registry itself; Minecraft's Registries holds keys.
	 */
	public static final Registry<MenuType<?>> MENU = BuiltInRegistries.MENU;
	public static final Registry<BlockState> BLOCK = new Registry<>();
}
