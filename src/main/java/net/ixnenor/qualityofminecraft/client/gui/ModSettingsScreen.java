/*
 * Draws the first settings panel, 250 by 206, holding two boat text fields, three checkboxes and
 * one button, and mirrors each widget's value to and from the menu. The three checkboxes are each
 * seeded from a procedure that reads the world, and the two fields start empty. Edits leave
 * through sendMenuStateUpdate in each widget's callback unless menuStateUpdateActive has been set
 * by updateMenuState, which applies values arriving from the menu. Because init creates every
 * widget anew, resize carries the field text across it, and render draws the fields itself since
 * they are not registered as renderables.
 */
package net.ixnenor.qualityofminecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.ixnenor.qualityofminecraft.init.QualityofminecraftModScreens;
import net.ixnenor.qualityofminecraft.network.ModSettingsButtonMessage;
import net.ixnenor.qualityofminecraft.procedures.CheckboxEnableFasterBoatsProcedure;
import net.ixnenor.qualityofminecraft.procedures.CheckboxExtinguishUIProcedure;
import net.ixnenor.qualityofminecraft.procedures.CheckboxReturnArrowsProcedure;
import net.ixnenor.qualityofminecraft.world.inventory.ModSettingsMenu;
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

public class ModSettingsScreen extends AbstractContainerScreen<ModSettingsMenu> implements QualityofminecraftModScreens.ScreenAccessor {
	/**
	 * Taken from the menu: world feeds the checkbox procedures, the coordinates go into the button
	 * message, and entity is passed with each state update.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only for the span of updateMenuState; callbacks that see it true skip sending, which
	 * stops applied values looping back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox maxboatspeed;
	private EditBox boatacceleratefactor;
	private Checkbox exwithrmb;
	private Checkbox returnarrows;
	private Checkbox enablefasterboats;
	private Button button_empty;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("qualityofminecraft:textures/screens/mod_settings.png");

	public ModSettingsScreen(ModSettingsMenu container, Inventory inventory, Component text) {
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
		// Strings address the two edit boxes and booleans the three checkboxes; other types or
		// unknown names change nothing.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("maxboatspeed")) {
				maxboatspeed.setValue(stringState);
			} else if (name.equals("boatacceleratefactor")) {
				boatacceleratefactor.setValue(stringState);
			}
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			// The else-if chain stops at the first name that matches and needs a change; only a
			// differing state triggers onPress, which toggles the box and runs its listener, kept
			// quiet by the flag.
			if (name.equals("exwithrmb") && exwithrmb.selected() != logicState) {
				exwithrmb.onPress();
			} else if (name.equals("returnarrows") && returnarrows.selected() != logicState) {
				returnarrows.onPress();
			} else if (name.equals("enablefasterboats") && enablefasterboats.selected() != logicState) {
				enablefasterboats.onPress();
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Both fields are plain widgets, not renderables, so they are drawn here, over
		// super.render's output and under the tooltip drawn next.
		maxboatspeed.render(guiGraphics, mouseX, mouseY, partialTicks);
		boatacceleratefactor.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending lets transparent pixels of the texture mix with what is drawn behind it; it is
		// switched off again so later draws are unaffected.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256, the GLFW escape key, closes the container at once, even while a field has
		// focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Focused fields get keys before the superclass does, so typed characters are not taken by
		// the container's own key handling.
		if (maxboatspeed.isFocused())
			return maxboatspeed.keyPressed(key, b, c);
		if (boatacceleratefactor.isFocused())
			return boatacceleratefactor.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		String maxboatspeedValue = maxboatspeed.getValue();
		String boatacceleratefactorValue = boatacceleratefactor.getValue();
		// Resizing rebuilds the screen through init, which makes new, empty fields; their text is
		// saved first and set again after, and each setValue fires a responder that resends the
		// value.
		super.resize(minecraft, width, height);
		maxboatspeed.setValue(maxboatspeedValue);
		boatacceleratefactor.setValue(boatacceleratefactorValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// x and y are offsets inside the panel; for example this first label lands at leftPos + 8,
		// topPos + 16 on screen.
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_extinguish_with_water_bucket_on"), 8, 16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_return_arrows_after_target_death"), 8, 54, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_enable_faster_boats"), 8, 92, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_max_boat_speed"), 28, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_boat_accelerate_factor"), 119, 112, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_vanilla_13"), 34, 151, -11119018, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_default_008"), 142, 151, -11119018, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.qualityofminecraft.mod_settings.label_qom_settings"), 89, 3, -12829636, false);
	}

	@Override
	public void init() {
		// Widget positions depend on leftPos and topPos, which super.init computes by centring the
		// 250 by 206 panel, so it comes first.
		super.init();
		// With a 400 by 300 window, leftPos = (400 - 250) / 2 = 75 and topPos = (300 - 206) / 2 =
		// 47, so this field spans x 112 to 172 at y 178.
		maxboatspeed = new EditBox(this.font, this.leftPos + 37, this.topPos + 131, 60, 18, Component.translatable("gui.qualityofminecraft.mod_settings.maxboatspeed"));
		maxboatspeed.setMaxLength(8192);
		maxboatspeed.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "maxboatspeed", content, false);
		});
		maxboatspeed.setHint(Component.translatable("gui.qualityofminecraft.mod_settings.maxboatspeed"));
		this.addWidget(this.maxboatspeed);
		boatacceleratefactor = new EditBox(this.font, this.leftPos + 143, this.topPos + 131, 73, 18, Component.translatable("gui.qualityofminecraft.mod_settings.boatacceleratefactor"));
		boatacceleratefactor.setMaxLength(8192);
		boatacceleratefactor.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "boatacceleratefactor", content, false);
		});
		boatacceleratefactor.setHint(Component.translatable("gui.qualityofminecraft.mod_settings.boatacceleratefactor"));
		this.addWidget(this.boatacceleratefactor);
		button_empty = Button.builder(Component.translatable("gui.qualityofminecraft.mod_settings.button_empty"), e -> {
			// Pressing sends id 0 with the menu coordinates to the server and runs the same
			// handler locally at once.
			PacketDistributor.sendToServer(new ModSettingsButtonMessage(0, x, y, z));
			ModSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 213, this.topPos + 178, 30, 20).build();
		this.addRenderableWidget(button_empty);
		// Each checkbox's initial state is read from its procedure before building; the builder's
		// selected value does not run onValueChange.
		boolean exwithrmbSelected = CheckboxExtinguishUIProcedure.execute(world);
		exwithrmb = Checkbox.builder(Component.translatable("gui.qualityofminecraft.mod_settings.exwithrmb"), this.font).pos(this.leftPos + 215, this.topPos + 12).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "exwithrmb", value, false);
		}).selected(exwithrmbSelected).build();
		// Hence a checkbox that starts ticked is pushed to the menu explicitly, while one that
		// starts clear sends nothing.
		if (exwithrmbSelected)
			menu.sendMenuStateUpdate(entity, 1, "exwithrmb", true, false);
		this.addRenderableWidget(exwithrmb);
		// The remaining two boxes follow the same pattern, in the same column at x 215 and lower
		// down at y 49 and 85.
		boolean returnarrowsSelected = CheckboxReturnArrowsProcedure.execute(world);
		returnarrows = Checkbox.builder(Component.translatable("gui.qualityofminecraft.mod_settings.returnarrows"), this.font).pos(this.leftPos + 215, this.topPos + 49).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "returnarrows", value, false);
		}).selected(returnarrowsSelected).build();
		if (returnarrowsSelected)
			menu.sendMenuStateUpdate(entity, 1, "returnarrows", true, false);
		this.addRenderableWidget(returnarrows);
		boolean enablefasterboatsSelected = CheckboxEnableFasterBoatsProcedure.execute(world);
		enablefasterboats = Checkbox.builder(Component.translatable("gui.qualityofminecraft.mod_settings.enablefasterboats"), this.font).pos(this.leftPos + 215, this.topPos + 85).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "enablefasterboats", value, false);
		}).selected(enablefasterboatsSelected).build();
		if (enablefasterboatsSelected)
			menu.sendMenuStateUpdate(entity, 1, "enablefasterboats", true, false);
		this.addRenderableWidget(enablefasterboats);
	}
}
