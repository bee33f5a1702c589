// Stand-in for Minecraft 1.21.1's ServerPlayerGameMode.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
public class ServerPlayerGameMode {
	/**
	 * No spectator check or NeoForge block-click event happens here, unlike the real method.
	 */
	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		if (!player.isSecondaryUseActive() || player.getMainHandItem().isEmpty() && player.getOffhandItem().isEmpty()) {
			ItemInteractionResult r = state.useItemOn(stack, level, player, hand, hit);
			if (r.consumesAction())
				return r.result();
			InteractionResult r2;
			if (r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND && (r2 = state.useWithoutItem(level, player, hit)).consumesAction())
				return r2;
		}
		return stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem()) ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
	}
}
