// Stand-in for Minecraft 1.21.1's ParticleTypes.
package net.minecraft.core.particles;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class ParticleTypes {
	/**
	 * The only vanilla particle type here.
	 */
	public static final SimpleParticleType LARGE_SMOKE = Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace("large_smoke"), new SimpleParticleType(false));
}
