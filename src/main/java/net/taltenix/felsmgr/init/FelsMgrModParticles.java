/*
 * On the client, links each mod particle type to a factory that builds its particles from a sprite
 * set. Both types in FelsMgrModParticleTypes must already be registered when this event runs.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.client.particle.FlashParticle;
import net.taltenix.felsmgr.client.particle.TracerlParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// With registerSpriteSet, the textures come from the particle's JSON sprite list, and
		// provider receives that loaded sprite set.
		event.registerSpriteSet(FelsMgrModParticleTypes.FLASH.get(), FlashParticle::provider);
		event.registerSpriteSet(FelsMgrModParticleTypes.TRACERL.get(), TracerlParticle::provider);
	}
}
