// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
	/**
	 * Unknown keys give null here; Minecraft's item registry gives air.
	 */
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<MenuType<?>> MENU = new Registry<>();
	public static final Registry<Entity.Type> ENTITY_TYPE = new Registry<>();
	static {
		ENTITY_TYPE.register(ResourceLocation.parse("boat"), Entity.Type.BOAT);
		ENTITY_TYPE.register(ResourceLocation.parse("player"), Entity.Type.PLAYER);
	}
}
