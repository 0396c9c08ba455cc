// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.*;
import net.minecraft.commands.Commands.*;
import net.neoforged.bus.api.*;

public class RegisterCommandsEvent extends Event {
	/**
	 * One shared dispatcher; NeoForge gives each event the dispatcher being built.
	 */
	public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return DISPATCHER; }
}
