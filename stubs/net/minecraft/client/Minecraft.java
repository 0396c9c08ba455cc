// Stand-in for Minecraft: client and server in one. It loads a mod once, starts and saves a world,
// delivers what either side sends on its next tick and runs commands.
package net.minecraft.client;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.commands.Commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class Minecraft {
	public static final int WIDTH = 450, HEIGHT = 306;
	static Minecraft instance;
	static IEventBus modBus;
	final List<Runnable> queue = new ArrayList<>();
	public Level level;
	public Player player;
	public AbstractContainerScreen<?> screen;
	public ServerLevel serverLevel;
	public ServerPlayer serverPlayer;
	public static Minecraft getInstance() { return instance; }
	public static Minecraft start(Class<?> modClass, Map<String, CompoundTag> files) throws Exception {
		if (modBus == null)
			loadMod(modClass);
		Minecraft mc = instance = new Minecraft();
		mc.serverLevel = new ServerLevel(files);
		mc.serverPlayer = new ServerPlayer(mc.serverLevel);
		mc.level = new Level(true);
		mc.player = new Player(mc.level);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(mc.serverPlayer));
		return mc;
	}
	static void loadMod(Class<?> modClass) throws Exception {
		modBus = BusBuilder.builder().build();
		modClass.getConstructor(IEventBus.class).newInstance(modBus);
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				if (name.startsWith(modClass.getPackageName()) && name.endsWith(".class")) {
					Class<?> c = Class.forName(name.substring(0, name.length() - 6));
					if (c.isAnnotationPresent(EventBusSubscriber.class)) {
						modBus.register(c);
						NeoForge.EVENT_BUS.register(c);
					}
				}
			}
		}
		modBus.post(new DeferredRegister.RegisterEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent());
	}
	public void queue(Runnable work) { queue.add(work); }
	/**
	 * Payloads are not encoded here: the same object goes to its handler on the next tick, with
	 * the receiving side's player as context. NeoForge instead serializes the payload and delivers
	 * it over the connection.
	 */
	public void send(CustomPacketPayload payload, boolean toClient) { queue(() -> ((RegisterPayloadHandlersEvent.Handler) RegisterPayloadHandlersEvent.HANDLERS.get(payload.type())).handle(payload, () -> toClient ? player : serverPlayer)); }
	public void tick() {
		while (!queue.isEmpty())
			queue.remove(0).run();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(serverPlayer));
	}
	public void command(String line) { queue(() -> RegisterCommandsEvent.DISPATCHER.execute(line.substring(1), new CommandSourceStack(serverPlayer))); }
	public void openScreen(MenuType<?> type, int id, Component title, BlockPos pos) {
		AbstractContainerMenu menu = type.create(id, player.inventory, new FriendlyByteBuf().writeBlockPos(pos));
		setScreen(((RegisterMenuScreensEvent.ScreenConstructor) RegisterMenuScreensEvent.SCREENS.get(type)).create(menu, player.inventory, title));
	}
	public void setScreen(AbstractContainerScreen<?> newScreen) {
		if (screen != null)
			screen.removed();
		screen = newScreen;
		// Minecraft sets the client player's menu when it builds a menu screen, not in setScreen.
		// Here a null screen also leaves the player with no menu.
		player.containerMenu = newScreen == null ? null : newScreen.getMenu();
		if (newScreen != null)
			newScreen.init(this, WIDTH, HEIGHT);
	}
	public void saveWorld() { serverLevel.getDataStorage().save(); }
}
