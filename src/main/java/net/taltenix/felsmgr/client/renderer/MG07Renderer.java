/*
 * GeckoLib renderer for MG07Entity, using a single MG07Model created with the renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.MG07Entity;
import net.taltenix.felsmgr.entity.model.MG07Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG07Renderer extends GeoEntityRenderer<MG07Entity> {
	public MG07Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MG07Model());
	}
}
