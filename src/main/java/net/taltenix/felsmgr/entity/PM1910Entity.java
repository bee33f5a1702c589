/*
 * Gun entity variant that uses the "pmaxim_m" texture.
 */
package net.taltenix.felsmgr.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PM1910Entity extends GunEntity {
	public PM1910Entity(EntityType<PM1910Entity> type, Level world) {
		super(type, world, "pmaxim_m");
	}
}
