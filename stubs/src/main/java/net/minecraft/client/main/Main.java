// Stand-in for Minecraft 1.21.1's client launcher Main.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class Main {
	/**
	 * Unlike Minecraft's launcher, which starts the game window, this opens a world, prints every
	 * registry's fels_mgr ids and one creative tab's items, then exits.
	 */
	public static void main(String[] args) {
		openWorld();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			registry.keySet().stream().filter(id -> id.getNamespace().equals("fels_mgr")).map(ResourceLocation::toString).reduce((a, b) -> a + " " + b)
					.ifPresent(ids -> System.out.println(BuiltInRegistries.REGISTRY.getKey(registry) + ": " + ids));
		System.out.println("fels_mgr:fels_tab:");
		for (ItemStack stack : BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("fels_mgr:fels_tab")).getDisplayItems())
			System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
		System.exit(0);
	}
	// A new world: a server with one ServerPlayer; the client's level and LocalPlayer with the same entity id.
	public static Minecraft openWorld() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer serverPlayer = new ServerPlayer(server, server.overworld());
		server.getPlayerList().placeNewPlayer(serverPlayer);
		Minecraft mc = Minecraft.getInstance();
		mc.singleplayerServer = server;
		mc.level = new ClientLevel();
		mc.player = new LocalPlayer(mc.level);
		mc.player.setId(serverPlayer.getId());
		mc.level.addFreshEntity(mc.player);
		mc.screen = null;
		mc.gui.overlayMessage = null;
		mc.options.keyMappings.forEach(key -> key.setDown(false));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
		return mc;
	}
}
