// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	final Type type;
	final Level level;
	Vec3 deltaMovement = new Vec3(0, 0, 0);
	Entity vehicle;
	public Entity(Type type, Level level) { this.type = type; this.level = level; }
	public Type getType() { return type; }
	public Level level() { return level; }
	/**
	 * This stub returns a fixed position, whereas Minecraft returns the entity's current block.
	 */
	public BlockPos blockPosition() { return new BlockPos(0, 64, 0); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public Entity getVehicle() { return vehicle; }
	public boolean startRiding(Entity vehicle) { this.vehicle = vehicle; return true; }
	public enum Type { BOAT, PLAYER }
}
