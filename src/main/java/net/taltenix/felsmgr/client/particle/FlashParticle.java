/*
 * Short-lived, translucent particle with no gravity and no collision. The provider, built from a
 * sprite set, creates one particle per spawn request and ignores the requested speed arguments.
 */
package net.taltenix.felsmgr.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class FlashParticle extends TextureSheetParticle {
	public static FlashParticleProvider provider(SpriteSet spriteSet) {
		return new FlashParticleProvider(spriteSet);
	}

	public static class FlashParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FlashParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FlashParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected FlashParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		// The particle is removed after 2 ticks.
		this.lifetime = 2;
		this.gravity = 0f;
		this.hasPhysics = false;
		this.pickSprite(spriteSet);
	}

	@Override
	public int getLightColor(float partialTick) {
		// 15728880 packs light level 15 into both the block and sky channels, so the particle is
		// drawn fully lit whatever its surroundings.
		return 15728880;
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The translucent sheet blends the sprite using its alpha channel.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
