// Stand-in for Minecraft 1.21.1's BlockHitResult.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
	Direction direction;
	BlockPos blockPos;
	/**
	 * Ignores inside, which Minecraft stores.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
	}
	public BlockPos getBlockPos() { return blockPos; }
}
