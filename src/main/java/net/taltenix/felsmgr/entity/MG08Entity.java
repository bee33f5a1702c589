/*
 * Gun entity variant that uses the "mg08_m" texture.
 */
package net.taltenix.felsmgr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MG08Entity extends GunEntity {
	public MG08Entity(EntityType<MG08Entity> type, Level world) {
		super(type, world, "mg08_m");
	}
}
