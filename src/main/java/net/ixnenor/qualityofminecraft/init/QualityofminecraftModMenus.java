/*
 * Registers the two settings menu types and defines MenuAccessor, the map-backed state store
 * shared by their menus. Widgets on a settings screen record values through sendMenuStateUpdate,
 * which writes the local map. On the client it also mirrors the value into the open screen and
 * sends a MenuStateUpdateMessage, so the server's copy of the same menu stores it under the same
 * key.
 */
package net.ixnenor.qualityofminecraft.init;

import java.util.Map;

import net.ixnenor.qualityofminecraft.QualityofminecraftMod;
import net.ixnenor.qualityofminecraft.network.MenuStateUpdateMessage;
import net.ixnenor.qualityofminecraft.world.inventory.ModSettings2ndMenu;
import net.ixnenor.qualityofminecraft.world.inventory.ModSettingsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class QualityofminecraftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, QualityofminecraftMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<ModSettingsMenu>> MOD_SETTINGS = REGISTRY.register("mod_settings", () -> new MenuType<>(ModSettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ModSettings2ndMenu>> MOD_SETTINGS_2ND = REGISTRY.register("mod_settings_2nd", () -> new MenuType<>(ModSettings2ndMenu::new));

	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		/**
		 * Keys join the element type and name with a colon, so type 0 and name "speed" give
		 * "0:speed". getMenuState and MenuStateUpdateMessage build keys the same way, and all
		 * three must agree. On the server only the local map changes and nothing is sent.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player.level().isClientSide) {
				if (needClientUpdate && Minecraft.getInstance().screen instanceof QualityofminecraftModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(elementType, name, elementState);
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * The cast is unchecked, so a stored value of a type other than T only fails where the
		 * caller uses it as T.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
