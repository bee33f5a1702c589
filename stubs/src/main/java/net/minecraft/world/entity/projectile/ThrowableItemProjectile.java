// Stand-in for Minecraft 1.21.1's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
	protected abstract Item getDefaultItem();
	/**
	 * Always a fresh default item; the real class returns the stack given to setItem.
	 */
	public ItemStack getItem() { return new ItemStack(getDefaultItem()); }
	public void tick() {
		super.tick();
		Vec3 d = getDeltaMovement(), from = position(), to = from.add(d);
		HitResult hit = level().clip(from, to);
		if (hit != null)
			to = hit.getLocation();
		for (Entity e : level().getEntities(this, getBoundingBox().inflate(Math.sqrt(d.distanceToSqr(Vec3.ZERO)) + 1), this::canHitEntity)) {
			Vec3 v = e.getBoundingBox().inflate(0.3).clip(from, to).orElse(null);
			if (v != null && (!(hit instanceof EntityHitResult) || from.distanceToSqr(v) < from.distanceToSqr(hit.getLocation())))
				hit = new EntityHitResult(e, v);
		}
		if (hit != null)
			onHit(hit);
		setPos(getX() + d.x, getY() + d.y, getZ() + d.z);
		// No water drag here; the real projectile slows by 0.8 in water.
		setDeltaMovement(d.x * 0.99, d.y * 0.99 - 0.03, d.z * 0.99);
	}
}
