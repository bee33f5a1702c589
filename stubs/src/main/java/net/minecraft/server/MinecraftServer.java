// Stand-in for Minecraft 1.21.1's MinecraftServer.
package net.minecraft.server;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
public class MinecraftServer {
	ServerLevel overworld = new ServerLevel(this);
	PlayerList playerList = new PlayerList();
	public MinecraftServer() { ServerLifecycleHooks.handleServerAboutToStart(this); }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Only the overworld is ticked here; the real server ticks every level, the network and the
	 * players.
	 */
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
