// Stand-in for Minecraft 1.21.1's Projectile.
package net.minecraft.world.entity.projectile;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	protected void defineSynchedData(SynchedEntityData.Builder builder) {}
	/**
	 * No owner check; the real method also skips entities riding with the owner.
	 */
	protected boolean canHitEntity(Entity target) { return target.isPickable() && target.isAlive(); }
	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult e)
			onHitEntity(e);
		else
			onHitBlock((BlockHitResult) result);
	}
	protected void onHitEntity(EntityHitResult result) {}
	protected void onHitBlock(BlockHitResult result) {}
	protected void addAdditionalSaveData(CompoundTag tag) {}
	protected void readAdditionalSaveData(CompoundTag tag) {}
}
