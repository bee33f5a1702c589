/*
 * Undoes sitting for an entity whose player_sitting flag is set. It clears that flag and
 * playing_anim, then plays "unsit_mg". On a client the animation is applied directly. On a server
 * it is sent to every player in the entity's dimension. A non-sitting entity is left unchanged.
 */
package net.taltenix.felsmgr.procedures;

import net.taltenix.felsmgr.network.FelsMgrModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class DismountAProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(FelsMgrModVariables.PLAYER_VARIABLES).player_sitting) == true) {
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.player_sitting = false;
				// Each flag is written and synced on its own, so two syncs happen.
				_vars.syncPlayerVariables(entity);
			}
			{
				FelsMgrModVariables.PlayerVariables _vars = entity.getData(FelsMgrModVariables.PLAYER_VARIABLES);
				_vars.playing_anim = false;
				_vars.syncPlayerVariables(entity);
			}
			if (world.isClientSide()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "unsit_mg", true);
			}
			if (!world.isClientSide() && entity instanceof Player) {
				PacketDistributor.sendToPlayersInDimension((ServerLevel) entity.level(), new SetupAnimationsProcedure.FelsMgrModAnimationMessage("unsit_mg", entity.getId(), true));
			}
		}
	}
}
