// Stand-in for Minecraft 1.21.1's ItemCooldowns.
package net.minecraft.world.item;
import java.util.*;
public class ItemCooldowns {
	Map<Item, Integer> cooldowns = new HashMap<>();
	int tickCount;
	public boolean isOnCooldown(Item item) { return cooldowns.getOrDefault(item, 0) > tickCount; }
	public void tick() { tickCount++; }
	public void addCooldown(Item item, int ticks) { cooldowns.put(item, tickCount + ticks); }
}
