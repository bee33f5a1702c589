/*
 * Gun entity variant that uses the "mg07_m" texture.
 */
package net.taltenix.felsmgr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MG07Entity extends GunEntity {
	public MG07Entity(EntityType<MG07Entity> type, Level world) {
		super(type, world, "mg07_m");
	}
}
