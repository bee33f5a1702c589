/*
 * Drives the gun controls through key presses on the client and checks the result on the server
 * seat. Holding V fires, and left shift leaves a gun and stops fire even with V held. R closes the
 * bolt after a delay unless heat blocks it. Up and down arrows clamp elevation at plus or minus 10
 * and show it on the HUD. Player variables also carry from server to client. sitAtALoadedSeat
 * seats the player on an MG 08 seat with 10 rounds, then runs one tick.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.taltenix.felsmgr.entity.GunSeatEntity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.taltenix.felsmgr.procedures.SetupAnimationsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ControlsTest extends WorldTest {
	MG08SeatEntity seat;

	/**
	 * The closing tick lets the seat and rider state settle before a test presses any keys.
	 */
	void sitAtALoadedSeat(boolean bolt) {
		seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 0);
		seat.getEntityData().set(MG08SeatEntity.DATA_ammo, 10);
		seat.getEntityData().set(MG08SeatEntity.DATA_bolt, bolt);
		player.startRiding(seat);
		tick(1);
	}

	/**
	 * Presses and releases within one step with no tick between them, so only handlers that react
	 * to the press event itself see it.
	 */
	void press(int key) {
		mc.pressKey(key, true);
		mc.pressKey(key, false);
	}

	@Test
	void theShotKeyFiresWhileHeld() {
		sitAtALoadedSeat(true);
		mc.pressKey(GLFW.GLFW_KEY_V, true);
		// Four ticks with V held fire two rounds, taking the count from 10 to 8.
		tick(4);
		assertEquals(8, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
		mc.pressKey(GLFW.GLFW_KEY_V, false);
		// Once V is released, six more ticks fire nothing.
		tick(6);
		assertEquals(8, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
	}

	@Test
	void aGunLeftWithTheShotKeyHeldStopsFiring() {
		int x = 0;
		// x += 10 places each gun 10 blocks further along x, at 10, 20 and 30.
		for (var type : List.of(FelsMgrModEntities.PM_1910_SEAT.get(), FelsMgrModEntities.MG_08_SEAT.get(), FelsMgrModEntities.MG_07_SEAT.get())) {
			GunSeatEntity gun = type.spawn(level, new BlockPos(x += 10, 0, 0), MobSpawnType.MOB_SUMMONED);
			gun.getEntityData().set(GunSeatEntity.DATA_ammo, 10);
			gun.getEntityData().set(GunSeatEntity.DATA_bolt, true);
			player.startRiding(gun);
			mc.pressKey(GLFW.GLFW_KEY_V, true);
			// One tick with V held fires one round, leaving 9.
			tick(1);
			mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, true);
			// After left shift dismounts the player, nine more ticks with V still held must leave
			// the count at 9.
			tick(9);
			assertEquals(9, gun.getEntityData().get(GunSeatEntity.DATA_ammo));
			mc.pressKey(GLFW.GLFW_KEY_V, false);
			// Releasing both keys makes the next gun start with nothing held.
			mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, false);
		}
	}

	@Test
	void theBoltKeyClosesTheBoltSixTicksLaterUnlessTheGunIsHot() {
		sitAtALoadedSeat(false);
		press(GLFW.GLFW_KEY_R);
		// The bolt stays open through five ticks and closes on the sixth.
		tick(5);
		assertFalse(seat.getEntityData().get(MG08SeatEntity.DATA_bolt));
		tick(1);
		assertTrue(seat.getEntityData().get(MG08SeatEntity.DATA_bolt));
		seat.getEntityData().set(MG08SeatEntity.DATA_bolt, false);
		// the tick cools the gun by one before the bolt is tried, so it is tried at 80
		seat.getEntityData().set(MG08SeatEntity.DATA_heat_level, 81);
		press(GLFW.GLFW_KEY_R);
		// At heat 80 the bolt does not close within 8 ticks, two more than it needs when cool.
		tick(8);
		assertFalse(seat.getEntityData().get(MG08SeatEntity.DATA_bolt));
	}

	@Test
	void elevationStaysWithinTenAndShowsOnTheHud() {
		sitAtALoadedSeat(false);
		// Both copies start at 9, so whichever side handles the key sees the same value; two
		// presses from 9 reach only 10, which shows the clamp.
		player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation = 9;
		mc.player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation = 9;
		press(GLFW.GLFW_KEY_UP);
		press(GLFW.GLFW_KEY_UP);
		assertEquals(10, player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation);
		// The HUD prints the elevation as a decimal number.
		assertEquals(List.of("Gun Elevation: 10.0"), mc.renderGui().drawnText);
		// Only the server copy is set here and the result is read on the client, so the clamped
		// -10 must have been synced across.
		player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation = -9;
		press(GLFW.GLFW_KEY_DOWN);
		press(GLFW.GLFW_KEY_DOWN);
		assertEquals(-10, mc.player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation);
	}

	@Test
	void leftShiftLeavesTheSeat() {
		sitAtALoadedSeat(false);
		// While seated, the HUD draws exactly one line, the elevation.
		assertEquals(1, mc.renderGui().drawnText.size());
		mc.pressKey(GLFW.GLFW_KEY_LEFT_SHIFT, true);
		tick(1);
		assertNull(player.getVehicle());
		assertTrue(mc.renderGui().drawnText.isEmpty());
		// After leaving the seat, the client player carries the unsit animation.
		assertEquals("fels_mgr:unsit_mg", SetupAnimationsProcedure.getAnimation(mc.player));
	}

	@Test
	void aVariableChangedOnTheServerReachesTheClient() {
		FelsMgrModVariables.PlayerVariables vars = player.getData(FelsMgrModVariables.PLAYER_VARIABLES);
		vars.player_elevation = 7;
		// The sync call alone pushes the value to the client; no tick is run before the check.
		vars.syncPlayerVariables(player);
		assertEquals(7, mc.player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation);
	}
}
