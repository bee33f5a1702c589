// Stand-in for Minecraft 1.21.1's Minecraft (the client of one single-player world).
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public MinecraftServer singleplayerServer;
	public final Font font = new Font();
	public final Gui gui = new Gui();
	public final Options options = new Options();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
	// Host: one client tick; the sneak key held makes the riding server player dismount.
	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		boolean sneak = options.keyShift.isDown();
		ServerPlayer serverPlayer = singleplayerServer.getPlayerList().getPlayers().get(0);
		player.setShiftKeyDown(sneak);
		serverPlayer.setShiftKeyDown(sneak);
		if (sneak && serverPlayer.isPassenger())
			serverPlayer.stopRiding();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
	}
	// Host: a GLFW key goes down or up for every mapping on it.
	public void pressKey(int glfwKey, boolean down) {
		for (KeyMapping mapping : KeyMapping.getAll(glfwKey))
			mapping.setDown(down);
	}
	// Host: the HUD pass; the returned GuiGraphics keeps the text drawn.
	public GuiGraphics renderGui() {
		GuiGraphics guiGraphics = new GuiGraphics(427, 240);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics));
		return guiGraphics;
	}
}
