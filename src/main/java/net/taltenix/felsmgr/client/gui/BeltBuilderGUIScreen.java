/*
 * Client screen for BeltBuilderGUIMenu. It draws one fixed background texture, and the container
 * screen base supplies the slots and tooltips.
 */
package net.taltenix.felsmgr.client.gui;

import net.taltenix.felsmgr.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class BeltBuilderGUIScreen extends AbstractContainerScreen<BeltBuilderGUIMenu> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("fels_mgr:textures/screens/belt_builder_gui.png");

	public BeltBuilderGUIScreen(BeltBuilderGUIMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
		// The 176 by 166 panel size is what the base class uses to centre the screen and set
		// leftPos and topPos.
		imageWidth = 176;
		imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips are drawn after super.render, so they appear on top of the slots.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size is given as the image size, so the whole file is mapped onto the panel.
		// It draws one texel per pixel only if the file is 176 by 166.
		guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
	}
}
