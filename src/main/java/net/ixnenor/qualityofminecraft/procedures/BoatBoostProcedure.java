/*
 * Speeds up a boat carrying a player, once per player tick, while the enableFasterBoats world flag
 * is set. It reads the boat's horizontal velocity and computes an extra push that shrinks as the
 * speed nears targetBoatSpeed. That push is added along the current direction of travel, and
 * vertical motion is kept. The public execute lets other code run the same step without an event.
 */
package net.ixnenor.qualityofminecraft.procedures;

import javax.annotation.Nullable;

import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BoatBoostProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The ticking player is passed as the entity, and the boat is taken from that player's
		// vehicle.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Vx = 0;
		double Vz = 0;
		double increment = 0;
		double horizontalSpeed = 0;
		double Vx_result = 0;
		double Vz_result = 0;
		double maxSpeed = 0;
		double coefficient = 0;
		if (QualityofminecraftModVariables.WorldVariables.get(world).enableFasterBoats) {
			coefficient = QualityofminecraftModVariables.WorldVariables.get(world).boatSpeedCoefficient;
			maxSpeed = QualityofminecraftModVariables.WorldVariables.get(world).targetBoatSpeed;
			// Only a vehicle whose registry key is exactly minecraft:boat is affected. Every other
			// vehicle type is skipped.
			if (entity.getVehicle() != null && BuiltInRegistries.ENTITY_TYPE.getKey(entity.getVehicle().getType()).toString().equals("minecraft:boat")) {
				Vx = entity.getVehicle().getDeltaMovement().x();
				Vz = entity.getVehicle().getDeltaMovement().z();
				horizontalSpeed = Math.sqrt(Vx * Vx + Vz * Vz);
				// Acceleration shrinks as the boat approaches the target speed
				increment = coefficient * (1 - (horizontalSpeed / maxSpeed));
				// Above the target speed the formula goes negative. Clamping it to 0 means this
				// code never slows the boat.
				if (increment < 0)
					increment = 0;
				// Zero speed has no direction to push along, and a non-positive target makes the
				// division above meaningless, so both cases skip the update. Example: coefficient
				// 0.1, target 1.0 and velocity (0.3, 0.4) give speed 0.5, increment 0.05 and new
				// velocity (0.33, 0.44).
				if (horizontalSpeed != 0 && maxSpeed > 0) {
					Vx_result = Vx + (Vx / horizontalSpeed) * increment;
					Vz_result = Vz + (Vz / horizontalSpeed) * increment;
					// Each axis is capped against maxSpeed on its own, not the combined horizontal
					// speed.
					if (Vx_result > maxSpeed)
						Vx_result = maxSpeed;
					if (Vz_result > maxSpeed)
						Vz_result = maxSpeed;
					entity.getVehicle().setDeltaMovement(new Vec3(Vx_result, entity.getVehicle().getDeltaMovement().y(), Vz_result));
				}
			}
		}
	}
}
