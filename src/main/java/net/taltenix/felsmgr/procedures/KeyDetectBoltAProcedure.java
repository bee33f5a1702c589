/*
 * Raises the entity's synced key_detect_bolt flag for one tick. The flag is set and synced now,
 * and a task queued one tick later clears it and syncs again.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.FelsMgrMod;
import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KeyDetectBoltAProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
			_vars.key_detect_bolt = true;
			_vars.syncPlayerVariables(entity);
		}
		// Code that checks the flag must run before this queued task does, or it will only ever
		// see false.
		FelsMgrMod.queueServerWork(1, () -> {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.key_detect_bolt = false;
				_vars.syncPlayerVariables(entity);
			}
		});
	}
}
