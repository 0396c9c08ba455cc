/*
 * Handles the client-side menu screen registration event and binds each of two mod menu types to
 * its screen constructor, so opening MOD_SETTINGS or MOD_SETTINGS_2ND on the client builds the
 * matching settings screen. It also declares ScreenAccessor, a callback that sets one element's
 * state, chosen by an int element type and a name.
 */
package net.ixnenor.qualityofminecraft.init;

import net.ixnenor.qualityofminecraft.client.gui.ModSettings2ndScreen;
import net.ixnenor.qualityofminecraft.client.gui.ModSettingsScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class QualityofminecraftModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(QualityofminecraftModMenus.MOD_SETTINGS.get(), ModSettingsScreen::new);
		event.register(QualityofminecraftModMenus.MOD_SETTINGS_2ND.get(), ModSettings2ndScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
