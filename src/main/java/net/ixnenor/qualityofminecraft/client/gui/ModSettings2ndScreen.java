/*
 * Draws a 250 by 206 settings panel with two text fields, one checkbox and one button, and keeps
 * the widgets in step with the menu in both directions. User edits go out through the menu's
 * sendMenuStateUpdate from each widget's callback. updateMenuState applies incoming values and
 * raises menuStateUpdateActive so those callbacks do not send them back. Since init builds every
 * widget, resize saves and restores the field text around it, and render draws the text fields
 * itself because they are registered with addWidget only.
 */
package net.ixnenor.qualityofminecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModScreens;
import net.ixnenor.qualityofminecraft.network.ModSettings2ndButtonMessage;
import net.ixnenor.qualityofminecraft.procedures.CheckboxEntitiesPushingProcedure;
import net.ixnenor.qualityofminecraft.world.inventory.ModSettings2ndMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ModSettings2ndScreen extends AbstractContainerScreen<ModSettings2ndMenu> implements QualityofminecraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is applying values; the widget callbacks check it so that
	 * incoming state is not echoed back to the menu.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox verticalforce;
	private EditBox horizontalforce;
	private Checkbox entitiespushing;
	private Button button_empty;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("qualityofminecraft:textures/screens/mod_settings_2nd.png");

	public ModSettings2ndScreen(ModSettings2ndMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 250;
		this.imageHeight = 206;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Type 0 carries text-field strings and type 1 checkbox booleans; a name matching no
		// widget, or a state of the wrong class, is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("verticalforce")) {
				verticalforce.setValue(stringState);
			} else if (name.equals("horizontalforce")) {
				horizontalforce.setValue(stringState);
			}
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			// onPress flips the box and fires its listener, so it is called only when the state
			// differs; pressing on an equal value would invert it.
			if (name.equals("entitiespushing") && entitiespushing.selected() != logicState) {
				entitiespushing.onPress();
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were added with addWidget, not as renderables, so super.render does not
		// draw them and they are drawn here after it.
		verticalforce.render(guiGraphics, mouseX, mouseY, partialTicks);
		horizontalforce.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the image size, so the whole 250 by 206 texture is drawn once,
		// unscaled, with its top-left at leftPos, topPos.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key; it closes the container outright instead of going to a
		// field.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field takes every other key first, so typing in it does not fall through to
		// the container screen's default key handling.
		if (verticalforce.isFocused())
			return verticalforce.keyPressed(key, b, c);
		if (horizontalforce.isFocused())
			return horizontalforce.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		String verticalforceValue = verticalforce.getValue();
		String horizontalforceValue = horizontalforce.getValue();
		// super.resize runs init again, which replaces both edit boxes with empty ones; the text
		// is read before and written back after, and that setValue fires the responders, sending
		// the values again.
		super.resize(minecraft, width, height);
		verticalforce.setValue(verticalforceValue);
		horizontalforce.setValue(horizontalforceValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to the panel's top-left corner, as the container screen
		// translates to leftPos, topPos before calling renderLabels.
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.label_qom_settings"), 89, 3, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.label_enable_entity_pushing"), 9, 23, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.label_vertical_force"), 25, 42, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.label_horizontal_force"), 139, 42, -12829636, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos from imageWidth and imageHeight, so it must run
		// before the widgets are placed; with a 450-wide window, leftPos is (450 - 250) / 2 = 100
		// and this box starts at x 129.
		super.init();
		verticalforce = new EditBox(this.font, this.leftPos + 29, this.topPos + 57, 66, 18, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.verticalforce"));
		verticalforce.setMaxLength(8192);
		verticalforce.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "verticalforce", content, false);
		});
		verticalforce.setHint(Component.translatable("gui.qualityofminecraft.mod_settings_2nd.verticalforce"));
		this.addWidget(this.verticalforce);
		horizontalforce = new EditBox(this.font, this.leftPos + 145, this.topPos + 57, 74, 18, Component.translatable("gui.qualityofminecraft.mod_settings_2nd.horizontalforce"));
		horizontalforce.setMaxLength(8192);
		horizontalforce.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "horizontalforce", content, false);
		});
		horizontalforce.setHint(Component.translatable("gui.qualityofminecraft.mod_settings_2nd.horizontalforce"));
		this.addWidget(this.horizontalforce);
		button_empty = Button.builder(Component.translatable("gui.qualityofminecraft.mod_settings_2nd.button_empty"), e -> {
			// The button id 0 and the menu position go to the server, and the same action also
			// runs on the client right away.
			PacketDistributor.sendToServer(new ModSettings2ndButtonMessage(0, x, y, z));
			ModSettings2ndButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 178, 30, 20).build();
		this.addRenderableWidget(button_empty);
		// The initial tick comes from the procedure's reading of the world; building with selected
		// does not fire onValueChange.
		boolean entitiespushingSelected = CheckboxEntitiesPushingProcedure.execute(world);
		entitiespushing = Checkbox.builder(Component.translatable("gui.qualityofminecraft.mod_settings_2nd.entitiespushing"), this.font).pos(this.leftPos + 215, this.topPos + 19).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "entitiespushing", value, false);
		}).selected(entitiespushingSelected).build();
		// Because of that, a checked start is reported to the menu here by hand; an unchecked
		// start sends nothing.
		if (entitiespushingSelected)
			menu.sendMenuStateUpdate(entity, 1, "entitiespushing", true, false);
		this.addRenderableWidget(entitiespushing);
	}
}
