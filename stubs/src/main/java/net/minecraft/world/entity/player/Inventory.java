// Stand-in for Minecraft 1.21.1's Inventory.
package net.minecraft.world.entity.player;
import java.util.Arrays;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Inventory implements Container {
	ItemStack[] items = new ItemStack[41];
	public int selected;
	public Player player;
	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}
	/**
	 * Merges into main slots in index order, then fills empty ones; the real inventory tries the
	 * selected and offhand slots first.
	 */
	public boolean add(ItemStack stack) {
		int n = stack.getCount();
		for (int i = 0; i < 72 && !stack.isEmpty(); i++) {
			ItemStack s = items[i % 36];
			if (i >= 36 && s.isEmpty())
				items[i % 36] = stack.split(stack.getMaxStackSize());
			else if (i < 36 && ItemStack.isSameItemSameComponents(s, stack)) {
				int k = Math.min(stack.getCount(), s.getMaxStackSize() - s.getCount());
				s.grow(k);
				stack.shrink(k);
			}
		}
		return stack.getCount() < n;
	}
	public void tick() {
		for (int i = 0; i < 41; i++)
			items[i].inventoryTick(player.level(), player, i, selected == i);
	}
	public int getContainerSize() { return 41; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
