/*
 * Block with an animated block entity. When a server-side player uses it with an empty hand, it
 * opens the belt builder menu and sends the block position along to the client.
 */
package net.taltenix.felsmgr.block;

import net.taltenix.felsmgr.block.entity.ReloadingTableTileEntity;
import net.taltenix.felsmgr.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ReloadingTableBlock extends Block implements EntityBlock {
	public ReloadingTableBlock() {
		// noOcclusion stops neighbouring faces from being culled behind this block's non-full
		// model.
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2f).noOcclusion());
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		// Skips the baked block model and leaves drawing to the block entity renderer.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ReloadingTableTileEntity(pos, state);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// Only the server opens the menu. The client side falls through and returns SUCCESS as
		// well.
		if (entity instanceof ServerPlayer player) {
			player.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("gui.fels_mgr.belt_builder_gui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu gets no extra data buffer. The client builds its copy
					// from the position written by the lambda below.
					return new BeltBuilderGUIMenu(id, inventory, null);
				}
			}, buf -> buf.writeBlockPos(pos));
		}
		return InteractionResult.SUCCESS;
	}
}
