// Stand-in for NeoForge 21.1's ClientHooks.
package net.neoforged.neoforge.client;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;

public class ClientHooks {
	/**
	 * NeoForge fires these events at separate points of startup and resource loading, not in one
	 * call.
	 */
	public static void postClientSetup(IEventBus modBus) {
		Minecraft mc = Minecraft.getInstance();
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent(mc.particleEngine));
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new RegisterKeyMappingsEvent(mc.options));
		modBus.post(new RegisterClientExtensionsEvent());
	}
}
