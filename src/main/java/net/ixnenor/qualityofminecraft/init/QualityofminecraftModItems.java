/*
 * Sets up the mod's item registry under the qualityofminecraft namespace and registers one item,
 * villager_blocker, built by the VillagerBlockerItem constructor. VILLAGER_BLOCKER resolves to
 * that item only after registration has run.
 */
package net.ixnenor.qualityofminecraft.init;

import net.ixnenor.qualityofminecraft.item.VillagerBlockerItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class QualityofminecraftModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("qualityofminecraft");
	public static final DeferredItem<Item> VILLAGER_BLOCKER = REGISTRY.register("villager_blocker", VillagerBlockerItem::new);
}
