/*
 * Renders placed reloading table block entities with GeckoLib, pairing them with the block model
 * and drawing the result with a translucent render type.
 */
package net.taltenix.felsmgr.block.renderer;

import net.taltenix.felsmgr.block.entity.ReloadingTableTileEntity;
import net.taltenix.felsmgr.block.model.ReloadingTableBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ReloadingTableTileRenderer extends GeoBlockRenderer<ReloadingTableTileEntity> {
    public ReloadingTableTileRenderer() {
        // The model is created once, so every reloading table this renderer draws shares the same
        // model instance.
        super(new ReloadingTableBlockModel());
    }

    @Override
    public RenderType getRenderType(ReloadingTableTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // getTextureLocation goes back to the model, so the texture argument passed in is not
        // used.
        return RenderType.entityTranslucent(this.getTextureLocation(animatable));
    }
}
