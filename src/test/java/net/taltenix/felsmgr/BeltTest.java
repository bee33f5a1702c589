/*
 * Checks belt loading and belt use. Using the reloading table opens the belt builder, where a
 * matching cartridge stack is absorbed into the belt's count, and the count shows in the tooltip.
 * A foreign stack stays in its slot and goes back to the player on close. A seat accepts only its
 * own nation's loaded belt, and the belt model property reflects whether bullets are stored.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.taltenix.felsmgr.client.gui.BeltBuilderGUIScreen;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModBlocks;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import org.junit.jupiter.api.Test;

class BeltTest extends WorldTest {
	/**
	 * Collects the item's hover text and requires exactly one line, returning it as plain text so
	 * that an extra line fails the test.
	 */
	static String tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		assertEquals(1, lines.size());
		return lines.get(0).getString();
	}

	/**
	 * Writes the "bullets" value directly into custom data under the same key the belt builder
	 * increments, without going through the menu.
	 */
	static ItemStack loadedBelt(Item belt, double bullets) {
		ItemStack stack = new ItemStack(belt);
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putDouble("bullets", bullets));
		return stack;
	}

	/**
	 * Sums the item's counts over the 36 main and hotbar slots (0 to 35), leaving out armour and
	 * offhand.
	 */
	int carried(Item item) {
		int count = 0;
		for (int slot = 0; slot < 36; slot++)
			if (player.getInventory().getItem(slot).getItem() == item)
				count += player.getInventory().getItem(slot).getCount();
		return count;
	}

	@Test
	void theBeltBuilderFillsABeltWithItsOwnCartridgesAndGivesTheRestBack() {
		BlockPos table = new BlockPos(0, 0, 3);
		level.setBlock(table, FelsMgrModBlocks.RELOADING_TABLE.get().defaultBlockState(), 3);
		// Using the table must open the belt builder as a menu on the server and as a screen on
		// the client.
		useOn(table);
		BeltBuilderGUIMenu menu = assertInstanceOf(BeltBuilderGUIMenu.class, player.containerMenu);
		assertInstanceOf(BeltBuilderGUIScreen.class, mc.screen);
		ItemStack belt = new ItemStack(FelsMgrModItems.GERMAN_BELT.get());
		assertEquals("7,92 x 57 Mauser = 0", tooltip(belt));
		menu.slots.get(0).set(belt);
		// Setting slot 1 runs load(): 12 German cartridges beside a German belt empty slot 1 and
		// raise the belt from 0 to 12.
		menu.slots.get(1).set(new ItemStack(FelsMgrModItems.GERMAN_BULLET.get(), 12));
		assertTrue(menu.slots.get(1).getItem().isEmpty());
		assertEquals("7,92 x 57 Mauser = 12", tooltip(menu.slots.get(0).getItem()));
		// Russian cartridges do not match the German belt, so all 5 stay in slot 1.
		menu.slots.get(1).set(new ItemStack(FelsMgrModItems.RUSSIAN_BULLET.get(), 5));
		assertEquals(5, menu.slots.get(1).getItem().getCount());
		// Closing runs removed(), which puts the loaded belt and the 5 leftover cartridges into
		// the player's inventory.
		player.closeContainer();
		assertNull(mc.screen);
		assertEquals(1, carried(FelsMgrModItems.GERMAN_BELT.get()));
		assertEquals(5, carried(FelsMgrModItems.RUSSIAN_BULLET.get()));
	}

	@Test
	void aSeatTakesOnlyItsOwnLoadedBeltAndOtherwiseSeatsThePlayer() {
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 2);
		// An MG 08 seat refuses a Russian belt: the seat's ammo stays 0, the belt stays in hand,
		// and the click seats the player instead.
		ItemStack russian = loadedBelt(FelsMgrModItems.RUSSIAN_BELT.get(), 12);
		player.setItemInHand(InteractionHand.MAIN_HAND, russian);
		player.interactOn(seat, InteractionHand.MAIN_HAND);
		assertEquals(0, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
		assertEquals(1, russian.getCount());
		assertSame(seat, player.getVehicle());
		player.stopRiding();
		// A German belt holding 12 is taken whole: the seat gets 12 rounds, the hand is emptied,
		// and the player is not seated.
		player.setItemInHand(InteractionHand.MAIN_HAND, loadedBelt(FelsMgrModItems.GERMAN_BELT.get(), 12));
		player.interactOn(seat, InteractionHand.MAIN_HAND);
		assertEquals(12, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
		assertTrue(player.getMainHandItem().isEmpty());
		assertNull(player.getVehicle());
	}

	@Test
	void theBeltModelShowsWhetherItHoldsBullets() {
		ResourceLocation property = ResourceLocation.parse("fels_mgr:german_belt_a");
		ItemStack empty = new ItemStack(FelsMgrModItems.GERMAN_BELT.get());
		ItemStack loaded = loadedBelt(FelsMgrModItems.GERMAN_BELT.get(), 3);
		// The fels_mgr:german_belt_a property reads 0 for a belt with no stored bullets and 1 for
		// one holding 3; entity and level are passed as null.
		assertEquals(0, ItemProperties.getProperty(empty, property).call(empty, null, null, 0));
		assertEquals(1, ItemProperties.getProperty(loaded, property).call(loaded, null, null, 0));
	}
}
