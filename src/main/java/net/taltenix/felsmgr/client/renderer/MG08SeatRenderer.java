/*
 * GeckoLib renderer for MG08SeatEntity, using a single MG08SeatModel created with the renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.MG08SeatEntity;
import net.taltenix.felsmgr.entity.model.MG08SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MG08SeatRenderer extends GeoEntityRenderer<MG08SeatEntity> {
	public MG08SeatRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MG08SeatModel());
	}
}
