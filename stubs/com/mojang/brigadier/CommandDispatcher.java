// Stand-in for Brigadier, Minecraft's command library: literal commands only.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
	final Map<String, Command<S>> commands = new HashMap<>();
	public void register(LiteralArgumentBuilder<S> literal) { commands.put(literal.name, literal.command); }
	/**
	 * Unknown input fails here with a NullPointerException, whereas Brigadier throws
	 * CommandSyntaxException.
	 */
	public int execute(String input, S source) { return commands.get(input).run(new CommandContext<>(source)); }
	public interface Command<S> { int run(CommandContext<S> context); }
	public record CommandContext<S>(S getSource) {}
	public static class LiteralArgumentBuilder<S> {
		final String name;
		Command<S> command;
		public LiteralArgumentBuilder(String name) { this.name = name; }
		public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
	}
}
