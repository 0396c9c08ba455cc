// Stand-in for Minecraft: a button, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	final OnPress onPress;
	Button(OnPress onPress) { this.onPress = onPress; }
	/**
	 * This stub ignores the label, and the button serves as its own builder.
	 */
	public static Button builder(Component message, OnPress onPress) { return new Button(onPress); }
	public Button bounds(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
	public Button build() { return this; }
	@Override public void onPress() { onPress.onPress(this); }
	public interface OnPress { void onPress(Button button); }
}
