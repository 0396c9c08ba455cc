// Stand-in for Minecraft: a text holds its key or text; nothing here reads the lang file.
package net.minecraft.network.chat;

public record Component(String text) {
	public static Component translatable(String key) { return new Component(key); }
	public static Component literal(String text) { return new Component(text); }
}
