// Stand-in for Minecraft 1.21.1's Particle: holds what it is given; draws nothing.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected boolean hasPhysics = true;
	protected int lifetime;
	protected float gravity;
	protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; }
	public int getLightColor(float partialTick) { return 0; }
	public abstract ParticleRenderType getRenderType();
}
