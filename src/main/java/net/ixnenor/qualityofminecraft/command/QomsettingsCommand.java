/*
 * Registers the /qomsettings command, which opens the main settings menu for the entity that ran
 * it, at that entity's block position.
 */
package net.ixnenor.qualityofminecraft.command;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModMenus;
import net.ixnenor.qualityofminecraft.procedures.OpenModSettingsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class QomsettingsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("qomsettings").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			// A source without an entity, such as the server console, opens nothing.
			if (entity != null)
				OpenModSettingsProcedure.execute(entity, entity.blockPosition(), QualityofminecraftModMenus.MOD_SETTINGS.get());
			// Returns 0 whether or not a menu opened, and Brigadier takes this as the command's
			// result.
			return 0;
		}));
	}
}
