// Stand-in for NeoForge 21.1's ServerLifecycleHooks.
package net.neoforged.neoforge.server;
import net.minecraft.server.MinecraftServer;
public class ServerLifecycleHooks {
	static MinecraftServer currentServer;
	public static MinecraftServer getCurrentServer() { return currentServer; }
	/**
	 * Stores only; NeoForge also posts ServerAboutToStartEvent.
	 */
	public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
}
