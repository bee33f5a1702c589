/*
 * GeckoLib renderer for PM1910Entity, using a single PM1910Model created with the renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.PM1910Entity;
import net.taltenix.felsmgr.entity.model.PM1910Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PM1910Renderer extends GeoEntityRenderer<PM1910Entity> {
	public PM1910Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PM1910Model());
	}
}
