// Stand-in for Minecraft's start: the example that plays the game's part. In a new world it types /qomsettings,
// turns on faster boats with a max speed and a factor, turns the page and rides a moving boat.
package net.minecraft.client.main;

import java.util.*;
import net.ixnenor.qualityofminecraft.QualityofminecraftMod;
import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Main {
	/**
	 * The args are ignored here, unlike Minecraft's Main, which parses them.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft mc = Minecraft.start(QualityofminecraftMod.class, new HashMap<>());
		mc.command("/qomsettings");
		mc.tick();
		System.out.println("Mod loaded, world started; /qomsettings opened " + mc.screen.getClass().getSimpleName());
		mc.screen.mouseClicked(316, 136, 0);
		type(mc, 138, "1.3");
		type(mc, 244, "0.08");
		mc.screen.mouseClicked(314, 229, 0);
		mc.tick();
		WorldVariables v = WorldVariables.get(mc.serverLevel);
		System.out.println("Server: faster boats " + v.enableFasterBoats + ", max speed " + v.targetBoatSpeed + ", factor " + v.boatSpeedCoefficient);
		System.out.println("Open screen: " + mc.screen.getClass().getSimpleName());
		Entity boat = new Entity(Entity.Type.BOAT, mc.level);
		boat.setDeltaMovement(new Vec3(0.3, 0, 0.4));
		mc.player.startRiding(boat);
		for (int tick = 1; tick <= 5; tick++) {
			mc.tick();
			System.out.printf("Tick %d: boat speed %.3f%n", tick, Math.hypot(boat.getDeltaMovement().x(), boat.getDeltaMovement().z()));
		}
	}

	static void type(Minecraft mc, int x, String text) {
		mc.screen.mouseClicked(x, 182, 0);
		text.chars().forEach(c -> mc.screen.charTyped((char) c, 0));
	}
}
