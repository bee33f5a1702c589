/*
 * Placement item for the PM 1910, whose static placeGun is also used by the MG07 and MG08
 * placement items.
 */
package net.taltenix.felsmgr.item;

import net.taltenix.felsmgr.init.FelsMgrModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class PM1910BItem extends Item {
	public PM1910BItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return placeGun(context, FelsMgrModEntities.PM_1910.get(), FelsMgrModEntities.PM_1910_SEAT.get());
	}

	static InteractionResult placeGun(UseOnContext context, EntityType<?> mount, EntityType<?> seat) {
		if (context.getLevel() instanceof ServerLevel _level) {
			// Both entities spawn at the same block position, the one above the clicked block, and
			// each is turned to the context's rotation.
			BlockPos pos = context.getClickedPos().above();
			float yaw = context.getRotation();
			// The body spawns before the seat; if spawn returns null for one type, that type is
			// skipped and the other still spawns.
			for (EntityType<?> type : new EntityType<?>[]{mount, seat}) {
				Entity entityToSpawn = type.spawn(_level, pos, MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(yaw);
					entityToSpawn.setYBodyRot(yaw);
					entityToSpawn.setYHeadRot(yaw);
				}
			}
		}
		// The stack shrinks on both client and server, even when no entity was spawned.
		context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(context.getLevel().isClientSide());
	}
}
