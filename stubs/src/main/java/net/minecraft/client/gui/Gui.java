// Stand-in for Minecraft 1.21.1's Gui (the HUD).
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
	public Component overlayMessage;
	public void setOverlayMessage(Component component, boolean animateColor) { overlayMessage = component; }
}
