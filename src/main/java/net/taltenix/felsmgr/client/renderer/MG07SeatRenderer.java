/*
 * GeckoLib renderer for MG07SeatEntity, using a single MG07SeatModel created with the renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.taltenix.felsmgr.entity.model.MG07SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG07SeatRenderer extends GeoEntityRenderer<MG07SeatEntity> {
	public MG07SeatRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MG07SeatModel());
	}
}
