/*
 * Reports the entity's synced player_sitting flag. A null entity counts as not sitting.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;

public class CheckPlayerSittingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_sitting) == true) {
			return true;
		}
		return false;
	}
}
