/*
 * Checks world placement and bullets. Using an MG 08 item on a block places both gun and seat on
 * top and uses up one item. A shot from a loaded seat hurts a seat 10 blocks away and plays a hit
 * sound, and no bullet is left afterwards. A fast bullet flown into a block ricochets, disappears
 * and leaves tracer particles.
 */
package net.taltenix.felsmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.init.FelsMgrModBlocks;
import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModParticleTypes;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class PlacingTest extends WorldTest {
	@Test
	void aGunItemPlacesMountAndSeatOnTheBlock() {
		BlockPos ground = new BlockPos(3, 0, 3);
		// A tracer block serves as the ground to place on.
		level.setBlock(ground, FelsMgrModBlocks.TRACER.get().defaultBlockState(), 3);
		var stack = hold(FelsMgrModItems.MG_08_B.get(), 2);
		useOn(ground);
		// The stack goes from 2 to 1, so one item is consumed.
		assertEquals(1, stack.getCount());
		assertEquals(1, count(FelsMgrModEntities.MG_08));
		assertEquals(1, count(FelsMgrModEntities.MG_08_SEAT));
		for (Entity entity : level.getAllEntities())
			if (entity instanceof MG08Entity || entity instanceof MG08SeatEntity)
				assertEquals(ground.above(), entity.blockPosition());
	}

	@Test
	void bulletsHurtWhatTheyHitAndRicochetOffBlocks() {
		MG08SeatEntity target = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 10);
		MG08SeatEntity seat = spawn(FelsMgrModEntities.MG_08_SEAT, 0, 0, 0);
		player.startRiding(seat);
		seat.getEntityData().set(MG08SeatEntity.DATA_ammo, 1);
		seat.getEntityData().set(MG08SeatEntity.DATA_bolt, true);
		// Sets the shot flag directly in the server's player variables, so the seat fires without
		// any key input.
		player.getData(FelsMgrModVariables.PLAYER_VARIABLES).key_detect_shot = true;
		tick(3);
		// The target ends at 95 health after the hit.
		assertEquals(95, target.getHealth());
		assertEquals(1, played("mg_hit"));
		// The bullet that hit is gone.
		assertEquals(0, count(FelsMgrModEntities.MAXIM_BULLET));
		level.setBlock(new BlockPos(20, 0, 0), FelsMgrModBlocks.TRACER.get().defaultBlockState(), 3);
		// Starts 2 blocks along x at height 1 and moves 8 blocks per tick toward the block at x =
		// 20, so it reaches it within the 3 ticks.
		Entity bullet = spawn(FelsMgrModEntities.MANLINCHER_BULLET, 2, 1, 0);
		bullet.setDeltaMovement(8, 0, 0);
		tick(3);
		assertEquals(1, played("bullet_ric"));
		assertEquals(0, count(FelsMgrModEntities.MANLINCHER_BULLET));
		assertTrue(level.particles.contains(FelsMgrModParticleTypes.TRACERL.get()));
	}
}
