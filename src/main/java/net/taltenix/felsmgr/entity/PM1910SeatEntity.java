/*
 * Seat variant with the "pmaxim" texture that accepts RUSSIAN_BELT. It runs SeatTickProcedure
 * every tick, after the base tick has copied the rider's rotation.
 */
package net.taltenix.felsmgr.entity;

import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.procedures.SeatTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PM1910SeatEntity extends GunSeatEntity {
	public PM1910SeatEntity(EntityType<PM1910SeatEntity> type, Level world) {
		super(type, world, "pmaxim", FelsMgrModItems.RUSSIAN_BELT);
	}

	@Override
	public void tick() {
		super.tick();
		SeatTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
