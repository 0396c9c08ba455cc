/*
 * Drives the mod through whole game sessions. Minecraft.start loads the mod over a map of
 * saved-data tags by name, mc.command runs a chat command, and mc.tick lets the game deliver
 * queued packets and run tick handlers. Clicks and typing go to the open screen at offsets from
 * its corner, and most tests then read WorldVariables from the server level and the client level.
 * The other tests check registry entries, call BoatBoostProcedure on a bare level, and send mixed
 * values through both NbtArrayLists save and load pairs.
 */
package net.ixnenor.qualityofminecraft;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import java.io.File;
import java.util.*;

import net.ixnenor.qualityofminecraft.client.gui.*;
import net.ixnenor.qualityofminecraft.init.*;
import net.ixnenor.qualityofminecraft.network.NbtArrayLists;
import net.ixnenor.qualityofminecraft.network.QualityofminecraftModVariables.WorldVariables;
import net.ixnenor.qualityofminecraft.procedures.BoatBoostProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class QualityofminecraftModTest {
	/**
	 * Set by openSettings and by the restart in the save test; tests that only call
	 * Minecraft.start leave it null.
	 */
	Minecraft mc;

	// Opens page 1, whose corner the window puts at (100, 50).
	WorldVariables openSettings(Map<String, CompoundTag> files) throws Exception {
		mc = Minecraft.start(QualityofminecraftMod.class, files);
		mc.command("/qomsettings");
		mc.tick();
		return WorldVariables.get(mc.serverLevel);
	}

	/**
	 * Offsets are measured from the (100, 50) corner plus one, so click(215, 85) presses at (316,
	 * 136).
	 */
	void click(int x, int y) {
		mc.screen.mouseClicked(101 + x, 51 + y, 0);
	}

	/**
	 * Clicks the field first so it takes focus, then sends each character to the screen in order.
	 */
	void type(int x, int y, String text) {
		click(x, y);
		for (char c : text.toCharArray())
			mc.screen.charTyped(c, 0);
	}

	@Test
	void loadingRegistersTheVillagerBlockerAndBothMenus() throws Exception {
		Minecraft.start(QualityofminecraftMod.class, new HashMap<>());
		assertEquals(16, BuiltInRegistries.ITEM.get(ResourceLocation.parse("qualityofminecraft:villager_blocker")).getDefaultMaxStackSize());
		assertEquals("qualityofminecraft:mod_settings", BuiltInRegistries.MENU.getKey(QualityofminecraftModMenus.MOD_SETTINGS.get()).toString());
		assertEquals("qualityofminecraft:mod_settings_2nd", BuiltInRegistries.MENU.getKey(QualityofminecraftModMenus.MOD_SETTINGS_2ND.get()).toString());
	}

	@Test
	void page1AppliesItsSettingsAndOpensPage2() throws Exception {
		WorldVariables settings = openSettings(new HashMap<>());
		assertInstanceOf(ModSettingsScreen.class, mc.screen);
		// Rendering once checks every texture the screen blits, since GuiGraphics.blit fails on a
		// missing one.
		mc.screen.render(new GuiGraphics(), 0, 0, 0);
		click(215, 12);
		click(215, 85);
		type(37, 131, "1.5x");
		// Key 259 is GLFW's backspace: it takes the x off, leaving 1.5.
		mc.screen.keyPressed(259, 0, 0);
		// The resize must keep the typed text, so the 5 typed next makes 1.55, the target the
		// assert expects.
		mc.screen.resize(mc, Minecraft.WIDTH, Minecraft.HEIGHT);
		type(37, 131, "5");
		// The text fast is not a number, and the coefficient is then expected to be 0.
		type(143, 131, "fast");
		click(213, 178);
		mc.tick();
		// Server and client level must both hold the new values after the tick.
		for (WorldVariables side : new WorldVariables[] { settings, WorldVariables.get(mc.level) }) {
			assertTrue(side.enableRMBExtinguish && !side.enableArrowReturn && side.enableFasterBoats);
			assertEquals(1.55, side.targetBoatSpeed);
			assertEquals(0, side.boatSpeedCoefficient);
		}
		assertInstanceOf(ModSettings2ndScreen.class, mc.screen);
		assertSame(QualityofminecraftModMenus.MOD_SETTINGS_2ND.get(), mc.serverPlayer.containerMenu.getType());
	}

	@Test
	void page2AppliesItsSettingsAndOpensPage1() throws Exception {
		WorldVariables settings = openSettings(new HashMap<>());
		click(213, 178);
		mc.tick();
		mc.screen.render(new GuiGraphics(), 0, 0, 0);
		click(215, 19);
		type(29, 57, "0.4");
		type(145, 57, "2");
		// On page 2 the button at offset (6, 178) applies that page and goes back to page 1.
		click(6, 178);
		mc.tick();
		assertTrue(settings.enableEntityPushing);
		assertEquals(0.4, settings.verticalPushPower);
		assertEquals(2, settings.horizontalPushPower);
		assertInstanceOf(ModSettingsScreen.class, mc.screen);
		assertSame(QualityofminecraftModMenus.MOD_SETTINGS.get(), mc.serverPlayer.containerMenu.getType());
	}

	@Test
	void escClosesBothSidesWithoutApplying() throws Exception {
		WorldVariables settings = openSettings(new HashMap<>());
		click(215, 85);
		// Key 256 is GLFW's escape; the faster-boats click just before it must reach neither side.
		mc.screen.keyPressed(256, 0, 0);
		mc.tick();
		assertNull(mc.screen);
		assertNull(mc.serverPlayer.containerMenu);
		assertFalse(settings.enableFasterBoats || WorldVariables.get(mc.level).enableFasterBoats);
	}

	@Test
	void settingsAreSavedWithTheWorldAndSentToAPlayerWhoLogsIn() throws Exception {
		Map<String, CompoundTag> files = new HashMap<>();
		openSettings(files);
		click(215, 49);
		click(213, 178);
		// Cleared on the client before the tick, so reading true afterwards shows the server sent
		// its values back.
		WorldVariables.get(mc.level).enableArrowReturn = false;
		mc.tick();
		assertTrue(WorldVariables.get(mc.level).enableArrowReturn);
		mc.saveWorld();
		assertTrue(files.get(WorldVariables.DATA_NAME).getBoolean("enableArrowReturn"));
		mc = Minecraft.start(QualityofminecraftMod.class, files);
		// Cleared on the client again while the server level already reads true from the file; the
		// command and tick must bring it back.
		WorldVariables.get(mc.level).enableArrowReturn = false;
		assertTrue(WorldVariables.get(mc.serverLevel).enableArrowReturn);
		mc.command("/qomsettings");
		mc.tick();
		assertTrue(WorldVariables.get(mc.level).enableArrowReturn);
		assertTrue(((QualityofminecraftModMenus.MenuAccessor) mc.serverPlayer.containerMenu).getMenuState(1, "returnarrows", false));
	}

	@Test
	void fasterBoatsSpeedTheClientPlayersBoatTowardTheTarget() throws Exception {
		openSettings(new HashMap<>());
		click(215, 85);
		type(37, 131, "1.3");
		type(143, 131, "0.08");
		click(213, 178);
		Entity boat = new Entity(Entity.Type.BOAT, mc.level);
		boat.setDeltaMovement(new Vec3(0.3, 0, 0.4));
		mc.player.startRiding(boat);
		mc.tick();
		// Speed 0.5 from (0.3, 0.4) gains 0.08 × (1 − 0.5 / 1.3) ≈ 0.0492 in one tick, about 0.549
		// in all.
		assertEquals(0.5 + 0.08 * (1 - 0.5 / 1.3), Math.hypot(boat.getDeltaMovement().x(), boat.getDeltaMovement().z()), 1e-9);
	}

	@Test
	void boatsKeepTheirSpeedWhenFasterBoatsAreOffOrTheVehicleIsNoMovingBoatBelowASetTarget() {
		Level level = new Level(true);
		WorldVariables settings = WorldVariables.get(level);
		settings.boatSpeedCoefficient = 0.08;
		Player player = new Player(level);
		// Cases: boost off; vehicle not a boat; boat at rest; boat at (0.78, 1.04), speed 1.3,
		// already at the target; target 0. Each must leave the motion unchanged.
		for (Object[] c : new Object[][] { { false, Entity.Type.BOAT, 0.3, 0.4, 1.3 }, { true, Entity.Type.PLAYER, 0.3, 0.4, 1.3 }, { true, Entity.Type.BOAT, 0.0, 0.0, 1.3 }, { true, Entity.Type.BOAT, 0.78, 1.04, 1.3 }, { true, Entity.Type.BOAT, 0.3, 0.4, 0.0 } }) {
			settings.enableFasterBoats = (boolean) c[0];
			settings.targetBoatSpeed = (double) c[4];
			Entity vehicle = new Entity((Entity.Type) c[1], level);
			Vec3 motion = new Vec3((double) c[2], 0, (double) c[3]);
			vehicle.setDeltaMovement(motion);
			player.startRiding(vehicle);
			BoatBoostProcedure.execute(level, player);
			assertEquals(motion, vehicle.getDeltaMovement());
		}
	}

	@Test
	void everyNamedTypeComesBackEqualAndAnyOtherAsItsString() throws Exception {
		Minecraft.start(QualityofminecraftMod.class, new HashMap<>());
		HolderLookup.Provider lookup = new HolderLookup.Provider();
		// Nine values of named types that must come back equal: block state, direction, boolean,
		// double, string, vector, file, and a JSON object and array.
		List<Object> values = List.of(new BlockState("minecraft:stone"), Direction.WEST, true, 2.5, "text", new Vec3(1, 2, 3), new File("saves/a"), JsonParser.parseString("{\"a\":[1]}"), JsonParser.parseString("[2]"));
		ArrayList<Object> saved = new ArrayList<>(values);
		saved.add(new ItemStack(QualityofminecraftModItems.VILLAGER_BLOCKER.get(), 16));
		// An Integer is no named type here, so both loaders must give it back as the string 7.
		saved.add(7);
		ArrayList<Object> world = NbtArrayLists.loadGlobalWorld(NbtArrayLists.saveGlobalWorld(saved, lookup), lookup);
		ArrayList<Object> map = NbtArrayLists.loadGlobalMap(NbtArrayLists.saveGlobalMap(saved, lookup), lookup);
		for (ArrayList<Object> loaded : List.of(world, map)) {
			assertEquals(values, loaded.subList(0, 9));
			ItemStack stack = (ItemStack) loaded.get(9);
			assertSame(QualityofminecraftModItems.VILLAGER_BLOCKER.get(), stack.getItem());
			assertEquals(16, stack.getCount());
			assertEquals("7", loaded.get(10));
		}
	}
}
