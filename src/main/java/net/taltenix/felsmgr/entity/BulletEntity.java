/*
 * Projectile that leaves a trail of TRACERL particles in flight. On hitting an entity it deals 5
 * generic damage, and on hitting a block it plays a ricochet sound. After any hit, the server
 * removes it.
 */
package net.taltenix.felsmgr.entity;

import net.taltenix.felsmgr.init.FelsMgrModItems;
import net.taltenix.felsmgr.init.FelsMgrModParticleTypes;
import net.taltenix.felsmgr.init.FelsMgrModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class BulletEntity extends ThrowableItemProjectile {
	public BulletEntity(EntityType<? extends BulletEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return FelsMgrModItems.BULLET_IMG.get();
	}

	@Override
	public void tick() {
		// Particles are sent from the server, so nearby clients see them. One particle spawns at
		// the bullet's position before super.tick moves it.
		if (this.level() instanceof ServerLevel _level)
			_level.sendParticles(FelsMgrModParticleTypes.TRACERL.get(), this.getX(), this.getY(), this.getZ(), 1, 0, 0, 0, 0);
		super.tick();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// The damage source uses the generic damage type and names no attacking entity.
		result.getEntity().hurt(new DamageSource(this.level().holderOrThrow(DamageTypes.GENERIC)), 5);
		// Passing a null player sends the sound to every nearby player.
		this.level().playSound(null, this.blockPosition(), FelsMgrModSounds.MG_HIT.get(), SoundSource.NEUTRAL, 1, 1);
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.level().playSound(null, this.blockPosition(), FelsMgrModSounds.BULLET_RIC.get(), SoundSource.NEUTRAL, 1, 1);
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// The base onHit first dispatches to onHitEntity or onHitBlock, so damage and sound happen
		// before discard. Only the server discards the bullet, and the client copy goes when the
		// removal is synced.
		if (!this.level().isClientSide())
			this.discard();
	}
}
