/*
 * Checks the MG 08 seat's firing cycle. riddenSeat mounts the player, loads rounds, closes the
 * bolt and sets the shot flag on the server, so firing runs on server ticks alone. The tests cover
 * fire rate and the empty click, the belt drop, the opened bolt and the texture change. They also
 * cover overheat damage and a wreck throwing its gunner, water cooling in place of heating, and a
 * synced animation being consumed once.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import org.junit.jupiter.api.Test;

class SeatTest extends WorldTest {
	/**
	 * Sets the shot flag on the server copy of the player variables, so no key press is needed.
	 */
	MG08SeatEntity riddenSeat(int ammo) {
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 0);
		player.startRiding(seat);
		seat.getEntityData().set(MG08SeatEntity.DATA_ammo, ammo);
		seat.getEntityData().set(MG08SeatEntity.DATA_bolt, true);
		player.getData(FelsMgrModVariables.PLAYER_VARIABLES).key_detect_shot = true;
		return seat;
	}

	@Test
	void firesEveryThirdTickThenClicksAndDropsTheBelt() {
		MG08SeatEntity seat = riddenSeat(2);
		// The very first server tick fires a round: one bullet and one sound, and ammo drops from
		// 2 to 1.
		server.tickServer();
		assertEquals(1, count(FelsMgrModEntities.MAXIM_BULLET));
		assertEquals(1, played("mg08_shoot"));
		assertEquals(1, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
		assertTrue(player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_sitting);
		assertTrue(mc.player.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_sitting);
		// The next two ticks fire nothing and the third fires again, so shots come every third
		// tick.
		tick(2);
		assertEquals(1, played("mg08_shoot"));
		tick(1);
		assertEquals(2, played("mg08_shoot"));
		assertEquals(0, seat.getEntityData().get(MG08SeatEntity.DATA_ammo));
		// Within four ticks of running dry the gun clicks empty, drops its German belt, opens the
		// bolt and switches to the mg08_nw2 texture.
		tick(4);
		assertEquals(1, played("empty_gun"));
		assertEquals(1, dropped(FelsMgrModItems.GERMAN_BELT.get()));
		assertFalse(seat.getEntityData().get(MG08SeatEntity.DATA_bolt));
		assertEquals("mg08_nw2", seat.getTexture());
	}

	@Test
	void aDryShotPastTheHeatLimitHurtsTheGunAndAWreckThrowsItsGunnerOff() {
		MG08SeatEntity seat = riddenSeat(5);
		// A shot at heat 146 leaves the seat at 92 health, plays steam and opens the bolt.
		seat.getEntityData().set(MG08SeatEntity.DATA_heat_level, 146);
		server.tickServer();
		assertEquals(92, seat.getHealth());
		assertEquals(1, played("steam"));
		assertFalse(seat.getEntityData().get(MG08SeatEntity.DATA_bolt));
		seat.getEntityData().set(MG08SeatEntity.DATA_bolt, true);
		// At 1 health the next shot throws the gunner off and switches to the mg08_nw3 texture.
		seat.setHealth(1);
		server.tickServer();
		assertNull(player.getVehicle());
		assertEquals("mg08_nw3", seat.getTexture());
	}

	@Test
	void waterCoolsInsteadOfHeating() {
		MG08SeatEntity seat = riddenSeat(5);
		// With water at 2, one shot uses one unit of water and the heat stays at 0.
		seat.getEntityData().set(MG08SeatEntity.DATA_water_level, 2);
		server.tickServer();
		assertEquals(1, seat.getEntityData().get(MG08SeatEntity.DATA_water_level));
		assertEquals(0, seat.getEntityData().get(MG08SeatEntity.DATA_heat_level));
	}

	@Test
	void theSyncedAnimationIsTakenOnce() {
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 0);
		// After one tick the synced name has been copied into animationprocedure and reset to
		// "undefined".
		seat.setAnimation("animation.mg08.shot");
		server.tickServer();
		assertEquals("animation.mg08.shot", seat.animationprocedure);
		assertEquals("undefined", seat.getSyncedAnimation());
		seat.animationprocedure = "empty";
		// A later tick does not overwrite the local value, because the synced name is now
		// "undefined".
		server.tickServer();
		assertEquals("empty", seat.animationprocedure);
	}
}
