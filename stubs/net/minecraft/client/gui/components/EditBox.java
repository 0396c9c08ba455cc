// Stand-in for Minecraft: typing appends, backspace (259) deletes the last character.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.network.chat.*;

public class EditBox extends AbstractWidget {
	String value = "";
	Consumer<String> responder;
	public EditBox(Object font, int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; }
	/**
	 * This stub ignores the limit, whereas Minecraft's EditBox caps text at this length, 32 by
	 * default.
	 */
	public void setMaxLength(int maxLength) {}
	public void setHint(Component hint) {}
	public void setResponder(Consumer<String> responder) { this.responder = responder; }
	public String getValue() { return value; }
	public void setValue(String text) { value = text; if (responder != null) responder.accept(value); }
	@Override public boolean charTyped(char c, int modifiers) { setValue(value + c); return true; }
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		if (key != 259 || value.isEmpty())
			return false;
		setValue(value.substring(0, value.length() - 1));
		return true;
	}
}
