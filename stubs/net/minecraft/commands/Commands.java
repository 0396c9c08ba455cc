// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.*;
import net.minecraft.world.entity.*;

public class Commands {
	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return new LiteralArgumentBuilder<>(name); }
	/**
	 * Holds only an entity, unlike Minecraft's, which also has position, level and permissions.
	 */
	public record CommandSourceStack(Entity getEntity) {}
}
