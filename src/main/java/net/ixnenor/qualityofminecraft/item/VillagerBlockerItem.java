/*
 * An item with no behaviour of its own beyond stacking to 16.
 */
package net.ixnenor.qualityofminecraft.item;

import net.minecraft.world.item.Item;

public class VillagerBlockerItem extends Item {
	public VillagerBlockerItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
