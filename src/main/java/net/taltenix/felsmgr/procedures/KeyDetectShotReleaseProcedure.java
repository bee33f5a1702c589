/*
 * Clears the key_detect_shot flag set by the shot-action procedure and syncs it. A null entity is
 * ignored.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;

public class KeyDetectShotReleaseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
			_vars.key_detect_shot = false;
			_vars.syncPlayerVariables(entity);
		}
	}
}
