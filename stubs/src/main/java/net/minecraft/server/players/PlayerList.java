// Stand-in for Minecraft 1.21.1's PlayerList.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList {
	List<ServerPlayer> players = new ArrayList<>();
	/**
	 * The real method also takes a network connection.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
	}
	public List<ServerPlayer> getPlayers() { return players; }
}
