// Stand-in for Minecraft: a 17x17 checkbox, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Checkbox extends AbstractWidget {
	boolean selected;
	OnValueChange onValueChange;
	public static Checkbox builder(Component message, Object font) { return new Checkbox(); }
	public Checkbox pos(int x, int y) { this.x = x; this.y = y; width = height = 17; return this; }
	public Checkbox onValueChange(OnValueChange onValueChange) { this.onValueChange = onValueChange; return this; }
	public Checkbox selected(boolean selected) { this.selected = selected; return this; }
	public Checkbox build() { return this; }
	public boolean selected() { return selected; }
	/**
	 * This throws if onValueChange was never set, whereas Minecraft's builder defaults to a
	 * listener that does nothing.
	 */
	@Override public void onPress() { selected = !selected; onValueChange.onValueChange(this, selected); }
	public interface OnValueChange { void onValueChange(Checkbox checkbox, boolean value); }
}
