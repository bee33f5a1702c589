// Stand-in for Minecraft 1.21.1's ParticleType.
package net.minecraft.core.particles;
public abstract class ParticleType<T extends ParticleOptions> {
	public final boolean overrideLimiter;
	protected ParticleType(boolean overrideLimiter) { this.overrideLimiter = overrideLimiter; }
}
