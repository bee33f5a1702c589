/*
 * Renders the tracer display item with GeckoLib, taking its files from the tracer display model
 * and drawing it with a translucent render type.
 */
package net.taltenix.felsmgr.block.renderer;

import net.taltenix.felsmgr.block.display.TracerDisplayItem;
import net.taltenix.felsmgr.block.model.TracerDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TracerDisplayItemRenderer extends GeoItemRenderer<TracerDisplayItem> {
    public TracerDisplayItemRenderer() {
        // The renderer builds and holds one model for every tracer item it draws.
        super(new TracerDisplayModel());
    }

    @Override
    public RenderType getRenderType(TracerDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture is looked up again from the model instead of taking the passed one, and
        // entityTranslucent lets partly transparent pixels blend.
        return RenderType.entityTranslucent(this.getTextureLocation(animatable));
    }
}
