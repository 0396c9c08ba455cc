/*
 * Applies the second settings page by reading the entitiespushing boolean element and the
 * verticalforce and horizontalforce text fields from the player's open menu, then copying them
 * into the world variables. Each value is written, and markSyncDirty is called, only when it
 * differs from what is already stored. Element type 1 is queried with a false default and element
 * type 0 with an empty-string default. If the entity is not a player, or its open menu is not a
 * MenuAccessor, the boolean reads as false and the fields read as empty, so the stored values
 * become false and 0.
 */
package net.ixnenor.qualityofminecraft.procedures;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ApplySettingsUI2ndProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity leaves every world variable unchanged.
		if (entity == null)
			return;
		if (QualityofminecraftModVariables.WorldVariables.get(world).enableEntityPushing != (entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
				&& menu.getMenuState(1, "entitiespushing", false))) {
			QualityofminecraftModVariables.WorldVariables.get(world).enableEntityPushing = entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu
					&& menu.getMenuState(1, "entitiespushing", false);
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// The inline converter trims the text and parses it as a double. Any failure, such as
		// empty or non-numeric text, gives 0, so " 2.5 " becomes 2.5 and "abc" becomes 0. The
		// comparison uses exact double equality.
		if (QualityofminecraftModVariables.WorldVariables.get(world).verticalPushPower != new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "verticalforce", "") : ""))) {
			QualityofminecraftModVariables.WorldVariables.get(world).verticalPushPower = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "verticalforce", "") : "");
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
		if (QualityofminecraftModVariables.WorldVariables.get(world).horizontalPushPower != new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "horizontalforce", "") : ""))) {
			QualityofminecraftModVariables.WorldVariables.get(world).horizontalPushPower = new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity instanceof Player player && player.containerMenu instanceof QualityofminecraftModMenus.MenuAccessor menu) ? menu.getMenuState(0, "horizontalforce", "") : "");
			QualityofminecraftModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
