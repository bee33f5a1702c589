// Stand-in for Minecraft 1.21.1's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		// Built on first request, not at resource reload.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> EntityRenderers.PROVIDERS.get(type).create(new EntityRendererProvider.Context()));
	}
}
