// Stand-in for Minecraft 1.21.1's Slot.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Slot {
	final int slot;
	public Container container;
	public int index;
	public final int x, y;
	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}
	public ItemStack getItem() { return container.getItem(slot); }
	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}
	public void setChanged() { container.setChanged(); }
}
