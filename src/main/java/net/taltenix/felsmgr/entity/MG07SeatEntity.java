/*
 * Seat variant with the "mg07" texture that accepts AUSTRIAN_BELT. It runs SeatTick3Procedure
 * every tick, after the base tick has copied the rider's rotation.
 */
package net.taltenix.felsmgr.entity;

import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.procedures.SeatTick3Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MG07SeatEntity extends GunSeatEntity {
	public MG07SeatEntity(EntityType<MG07SeatEntity> type, Level world) {
		super(type, world, "mg07", FelsMgrModItems.AUSTRIAN_BELT);
	}

	@Override
	public void tick() {
		super.tick();
		SeatTick3Procedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
