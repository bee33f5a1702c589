/*
 * GeckoLib renderer for MG08Entity, using a single MG08Model created with the renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.MG08Entity;
import net.taltenix.felsmgr.entity.model.MG08Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG08Renderer extends GeoEntityRenderer<MG08Entity> {
	public MG08Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MG08Model());
	}
}
