/*
 * Loads cartridges into a machine-gun belt through a two-slot menu. Putting a stack into either
 * box slot runs load(), which checks for a matching belt and cartridge pair. On a match it adds
 * the cartridge count to the belt's "bullets" value in its custom data and clears the cartridge
 * slot. The player's inventory and hotbar slots follow the two box slots. When the menu closes,
 * removed() gives both box items back to the server player and drops whatever does not fit.
 */
package net.taltenix.felsmgr.world.inventory;

import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class BeltBuilderGUIMenu extends AbstractContainerMenu {
	/**
	 * Block position read from the opening packet; it is null when the menu is built without extra
	 * data.
	 */
	public final BlockPos pos;
	/**
	 * Holds the belt at index 0 and the cartridges at index 1; it exists only inside this menu, so
	 * removed() must empty it.
	 */
	private final Container box = new SimpleContainer(2);

	public BeltBuilderGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(FelsMgrModMenus.BELT_BUILDER_GUI.get(), id);
		pos = extraData == null ? null : extraData.readBlockPos();
		// 0: belt, 1: cartridges, 2-28: inventory 9-35, 29-37: hotbar 0-8
		for (int i = 0; i < 2; i++)
			addSlot(new Slot(box, i, 61 + i * 36, 35) {
				@Override
				public void setChanged() {
					super.setChanged();
					load();
				}
			});
		for (int i = 0; i < 27; i++)
			addSlot(new Slot(inv, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			addSlot(new Slot(inv, i, 8 + i * 18, 142));
	}

	private void load() {
		ItemStack belt = box.getItem(0), ammo = box.getItem(1);
		Item b = belt.getItem(), a = ammo.getItem();
		// Only same-nation pairs load; Russian cartridges beside a German belt, or an empty slot,
		// leave both stacks untouched.
		if (b == FelsMgrModItems.GERMAN_BELT.get() && a == FelsMgrModItems.GERMAN_BULLET.get() || b == FelsMgrModItems.RUSSIAN_BELT.get() && a == FelsMgrModItems.RUSSIAN_BULLET.get()
				|| b == FelsMgrModItems.AUSTRIAN_BELT.get() && a == FelsMgrModItems.AUSTRIAN_BULLET.get()) {
			int n = ammo.getCount();
			// Adds to the stored count rather than replacing it: a belt holding 12 that gets 5
			// cartridges ends at 17, and a missing tag reads as 0.
			CustomData.update(DataComponents.CUSTOM_DATA, belt, tag -> tag.putDouble("bullets", tag.getDouble("bullets") + n));
			// The whole cartridge stack is consumed, whatever its size.
			box.setItem(1, ItemStack.EMPTY);
		}
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		// Shift-clicking moves nothing.
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu stays open regardless of distance or of the block still being there.
		return true;
	}

	@Override
	public void removed(Player player) {
		super.removed(player);
		// Only a server player gets the items back; on the client the box is left as it is.
		if (player instanceof ServerPlayer)
			for (int i = 0; i < 2; i++) {
				// Takes each stack out of the box so it cannot be handed back twice.
				ItemStack stack = box.removeItemNoUpdate(i);
				// When the inventory cannot take the whole stack, the leftover part is dropped at
				// the player.
				if (!stack.isEmpty() && !player.getInventory().add(stack))
					player.drop(stack, false);
			}
	}
}
