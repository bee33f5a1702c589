/*
 * Raises the entity's synced player_elevation by one step and clamps it at a ceiling of 10.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;

public class ElevationUpAProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation) < 10) {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.player_elevation = (entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation) + 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// This check runs after the increment, so it catches any value that reached or passed 10.
		// For example, 9.5 becomes 10.5 and is then set to 10.0.
		if ((entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_elevation) >= 10) {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.player_elevation = 10.0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
