/*
 * Checks the wrench and the screwdriver on guns. Sneaking with the wrench shows a seat's HP and
 * water level without repairing it. A normal wrench use repairs 15 health, plays a sound and then
 * waits 100 ticks before repairing again, with repairs capped at 100. The screwdriver takes a
 * loaded seat apart into its parts and rounds but leaves a wreck alone.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.item.GeoToolItem;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

class ToolTest extends WorldTest {
	@Test
	void wrenchRepairsOncePerCooldownAndInspectsWhileSneaking() {
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 4);
		seat.setHealth(55);
		hold(FelsMgrModItems.WRENCH.get(), 1);
		// A sneaking use only shows the status line; health stays at 55.
		player.setShiftKeyDown(true);
		player.interactOn(seat, InteractionHand.MAIN_HAND);
		assertEquals("HP: 55 Water Level: 0", mc.gui.overlayMessage.getString());
		assertEquals(55, seat.getHealth());
		player.setShiftKeyDown(false);
		player.stopRiding();
		MG08Entity gun = spawn(FelsMgrModEntities.MG_08, 0, 0, 2);
		gun.setHealth(40);
		// One repair raises health from 40 to 55 and plays the wrench sound.
		player.interactOn(gun, InteractionHand.MAIN_HAND);
		assertEquals(55, gun.getHealth());
		assertEquals(1, played("wrench"));
		// After 99 ticks the wrench is still waiting, so a use changes nothing.
		tick(99);
		assertEquals("animation.wrench.action", ((GeoToolItem) FelsMgrModItems.WRENCH.get()).animationprocedure);
		player.interactOn(gun, InteractionHand.MAIN_HAND);
		assertEquals(55, gun.getHealth());
		tick(1);
		// After the 100th tick the wrench works again: 95 plus 15 is capped at 100.
		gun.setHealth(95);
		player.interactOn(gun, InteractionHand.MAIN_HAND);
		assertEquals(100, gun.getHealth());
	}

	@Test
	void screwdriverDismantlesALoadedSeatOnceButNotAWreck() {
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 2);
		seat.getEntityData().set(MG08SeatEntity.DATA_ammo, 3);
		hold(FelsMgrModItems.SCREWDRIVER.get(), 1);
		// Dismantling removes the seat and drops one Maxim, one German cartridge per round still
		// loaded (3 here), and the German belt.
		player.interactOn(seat, InteractionHand.MAIN_HAND);
		assertTrue(seat.isRemoved());
		assertEquals(1, dropped(FelsMgrModItems.STANDARD_MAXIM.get()));
		assertEquals(3, dropped(FelsMgrModItems.GERMAN_BULLET.get()));
		assertEquals(1, dropped(FelsMgrModItems.GERMAN_BELT.get()));
		// Waits out the tool delay, so the next refusal comes from the wreck and not from timing.
		tick(100);
		MG08Entity wreck = spawn(FelsMgrModEntities.MG_08, 0, 0, 4);
		// A gun at 1 health counts as a wreck: it is not removed and drops no tripod.
		wreck.setHealth(1);
		player.interactOn(wreck, InteractionHand.MAIN_HAND);
		assertFalse(wreck.isRemoved());
		assertEquals(0, dropped(FelsMgrModItems.STANDARD_TRIPOD.get()));
	}
}
