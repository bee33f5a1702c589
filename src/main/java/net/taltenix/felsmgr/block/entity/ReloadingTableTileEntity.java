/*
 * Block entity behind the reloading table. Its only job is to give GeckoLib an animatable to
 * render: it holds no state of its own and registers no animation controllers.
 */
package net.taltenix.felsmgr.block.entity;

import net.taltenix.felsmgr.init.FelsMgrModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ReloadingTableTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public ReloadingTableTileEntity(BlockPos pos, BlockState state) {
		// Takes the RELOADING_TABLE type from the deferred registry, so it can only be constructed
		// once that registration has run.
		super(FelsMgrModBlockEntities.RELOADING_TABLE.get(), pos, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
