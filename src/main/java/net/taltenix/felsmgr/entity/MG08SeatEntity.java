/*
 * Seat variant with the "mg08_nw" texture that accepts GERMAN_BELT. It runs SeatTick2Procedure
 * every tick, after the base tick has copied the rider's rotation.
 */
package net.taltenix.felsmgr.entity;

import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.procedures.SeatTick2Procedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MG08SeatEntity extends GunSeatEntity {
	public MG08SeatEntity(EntityType<MG08SeatEntity> type, Level world) {
		super(type, world, "mg08_nw", FelsMgrModItems.GERMAN_BELT);
	}

	@Override
	public void tick() {
		super.tick();
		SeatTick2Procedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
