/*
 * Applies the first settings page from the player's open menu to the world variables. It reads
 * three boolean elements (exwithrmb, returnarrows, enablefasterboats) and two text fields
 * (maxboatspeed, boatacceleratefactor). The booleans are written and marked dirty only when they
 * change, but both numbers are always overwritten and markSyncDirty always runs at the end, so
 * every call schedules a sync. Without a player whose open menu is a MenuAccessor, the booleans
 * become false and the numbers become 0.
 */
package net.ixnenor.qualityofminecraft.procedures;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ApplySettingsUIProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is written or marked dirty.
		if (entity == null)
			return;
		if (QualityofminecraftModVariables.WorldVariables.get(world).enableRMBExtinguish != (entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
				&& menu.getMenuState(1, "exwithrmb", false))) {
			QualityofminecraftModVariables.WorldVariables.get(world).enableRMBExtinguish = entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
					&& menu.getMenuState(1, "exwithrmb", false);
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
		if (QualityofminecraftModVariables.WorldVariables.get(world).enableArrowReturn != (entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
				&& menu.getMenuState(1, "returnarrows", false))) {
			QualityofminecraftModVariables.WorldVariables.get(world).enableArrowReturn = entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
					&& menu.getMenuState(1, "returnarrows", false);
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
		if (QualityofminecraftModVariables.WorldVariables.get(world).enableFasterBoats != (entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
				&& menu.getMenuState(1, "enablefasterboats", false))) {
			QualityofminecraftModVariables.WorldVariables.get(world).enableFasterBoats = entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
					&& menu.getMenuState(1, "enablefasterboats", false);
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// This feeds targetBoatSpeed, which the boat boost reads. Text that fails to parse sets it
		// to 0, and that stops boosting because the boost logic requires a positive target.
		QualityofminecraftModVariables.WorldVariables.get(world).targetBoatSpeed = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "maxboatspeed", "") : ""));
		// This sets boatSpeedCoefficient, the boost's acceleration factor. For example, "0.05"
		// stores 0.05, while empty text stores 0, which makes every boost increment 0.
		QualityofminecraftModVariables.WorldVariables.get(world).boatSpeedCoefficient = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "boatacceleratefactor", "") : ""));
		// This runs unconditionally because the two numeric writes above are not checked for
		// change.
		QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
