/*
 * Client HUD hook that runs each frame before the game GUI is drawn. While
 * CheckPlayerSittingProcedure reports the local player as seated, it writes that player's
 * elevation text on screen.
 */
package net.taltenix.felsmgr.client.screens;

import net.taltenix.felsmgr.procedures.CheckPlayerSittingProcedure;
import net.taltenix.felsmgr.procedures.GunElevationTextProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class GunElevationOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Player entity = Minecraft.getInstance().player;
		if (CheckPlayerSittingProcedure.execute(entity)) {
			// The text starts 90 pixels left of centre and 60 above the bottom, so on a 320 by 240
			// GUI it lands at (70, 180). Colour -1 is opaque white, drawn without a shadow.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, GunElevationTextProcedure.execute(entity), w / 2 + -90, h - 60, -1, false);
		}
	}
}
