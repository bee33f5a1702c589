// Stand-in for Minecraft 1.21.1's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	public int width, height;
	protected Screen(Component title) { this.title = title; }
	/**
	 * Only the size is kept here; Minecraft also keeps the client and its font.
	 */
	public void init(Minecraft minecraft, int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}
	protected void init() {}
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}
}
