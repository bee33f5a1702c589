/*
 * Registers two simple, parameterless particle types under "fels_mgr"; FelsMgrModParticles binds
 * their client-side factories.
 */
package net.taltenix.felsmgr.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FelsMgrModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "fels_mgr");
	/**
	 * The true flag makes flash particles ignore the client's distance and particle-setting limits
	 * when spawned; tracerl passes false, so those limits apply to it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLASH = REGISTRY.register("flash", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> TRACERL = REGISTRY.register("tracerl", () -> new SimpleParticleType(false));
}
