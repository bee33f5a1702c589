/*
 * Binds each mod entity type to the renderer that draws it on the client when the renderer
 * registration event fires on the mod bus. The gun and seat entities get their own renderer
 * classes, while both bullet types reuse vanilla's ThrownItemRenderer. Each get() call needs the
 * FelsMgrModEntities entries to be registered before this event runs.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.client.renderer.MG07Renderer;
import net.taltenix.felsmgr.client.renderer.MG07SeatRenderer;
import net.taltenix.felsmgr.client.renderer.MG08Renderer;
import net.taltenix.felsmgr.client.renderer.MG08SeatRenderer;
import net.taltenix.felsmgr.client.renderer.PM1910Renderer;
import net.taltenix.felsmgr.client.renderer.PM1910SeatRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

//Event bus for registering renderers

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrModEntityRenderers {
	/**
	 * Subscribed only on the physical client, so none of these renderer classes load on a
	 * dedicated server.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(FelsMgrModEntities.PM_1910.get(), PM1910Renderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.PM_1910_SEAT.get(), PM1910SeatRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing item sprite, so the bullet
		// entity has to supply the item that it shows.
		event.registerEntityRenderer(FelsMgrModEntities.MAXIM_BULLET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.MG_08.get(), MG08Renderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.MG_08_SEAT.get(), MG08SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.MG_07.get(), MG07Renderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.MG_07_SEAT.get(), MG07SeatRenderer::new);
		event.registerEntityRenderer(FelsMgrModEntities.MANLINCHER_BULLET.get(), ThrownItemRenderer::new);
	}
}
