/*
 * Builds the elevation label by appending the synced double, for example "Gun Elevation: 3.0". A
 * null entity gives an empty string.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;

public class GunElevationTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Gun Elevation: " + entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation;
	}
}
