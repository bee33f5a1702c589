/*
 * GeckoLib renderer for PM1910SeatEntity, using a single PM1910SeatModel created with the
 * renderer.
 */
package net.taltenix.felsmgr.client.renderer;

import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.taltenix.felsmgr.entity.model.PM1910SeatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PM1910SeatRenderer extends GeoEntityRenderer<PM1910SeatEntity> {
	public PM1910SeatRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PM1910SeatModel());
	}
}
