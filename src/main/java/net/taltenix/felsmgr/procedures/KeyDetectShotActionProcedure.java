/*
 * Marks the shot key as held by setting the entity's key_detect_shot flag and syncing it. The
 * release procedure clears the flag again.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;

public class KeyDetectShotActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
			_vars.key_detect_shot = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
