/*
 * Returns the world's enableFasterBoats flag as stored, so the result is true only when that flag
 * is set.
 */
package net.ixnenor.qualityofminecraft.procedures;

import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CheckboxEnableFasterBoatsProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((QualityofminecraftModVariables.WorldVariables.get(world).enableFasterBoats)) {
			return true;
		}
		return false;
	}
}
