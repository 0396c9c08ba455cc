// Stand-in for Minecraft: a menu's screen, with its widgets and the clicks and keys that reach them.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T menu;
	protected final Object font = new Object();
	protected Minecraft minecraft;
	protected int imageWidth, imageHeight, leftPos, topPos, width, height;
	final List<AbstractWidget> children = new ArrayList<>(), renderables = new ArrayList<>();
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.menu = menu; }
	public T getMenu() { return menu; }
	public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; this.width = width; this.height = height; children.clear(); renderables.clear(); init(); }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	public void resize(Minecraft minecraft, int width, int height) { init(minecraft, width, height); }
	protected <W extends AbstractWidget> W addWidget(W widget) { children.add(widget); return widget; }
	protected <W extends AbstractWidget> W addRenderableWidget(W widget) { renderables.add(widget); return addWidget(widget); }
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBg(guiGraphics, partialTicks, mouseX, mouseY);
		renderLabels(guiGraphics, mouseX, mouseY);
		renderables.forEach(widget -> widget.render(guiGraphics, mouseX, mouseY, partialTicks));
	}
	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY);
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : children) {
			// Every widget under the point is focused and pressed, and true is always returned.
			// Minecraft stops at the first widget that takes the click.
			widget.setFocused(widget.isMouseOver(mouseX, mouseY));
			if (widget.isFocused())
				widget.onPress();
		}
		return true;
	}
	public boolean charTyped(char c, int modifiers) {
		for (AbstractWidget widget : children)
			if (widget.isFocused())
				return widget.charTyped(c, modifiers);
		return false;
	}
	/**
	 * Keys never reach the focused widget here, unlike in Minecraft, so a subclass must forward
	 * them itself.
	 */
	public boolean keyPressed(int key, int scanCode, int modifiers) { return false; }
	public void removed() { menu.removed(minecraft.player); }
}
