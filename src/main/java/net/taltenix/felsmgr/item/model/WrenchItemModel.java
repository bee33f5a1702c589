/*
 * Points GeckoLib to the wrench's animation, geometry and texture files in the fels_mgr namespace.
 */
package net.taltenix.felsmgr.item.model;

import net.taltenix.felsmgr.item.WrenchItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WrenchItemModel extends GeoModel<WrenchItem> {
	@Override
	public ResourceLocation getAnimationResource(WrenchItem animatable) {
		return ResourceLocation.parse("fels_mgr:animations/wrench.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WrenchItem animatable) {
		return ResourceLocation.parse("fels_mgr:geo/wrench.geo.json");
	}

	/**
	 * The texture file name is wrench2.png and not wrench.png, so a renamed texture must be
	 * changed here.
	 */
	@Override
	public ResourceLocation getTextureResource(WrenchItem animatable) {
		return ResourceLocation.parse("fels_mgr:textures/item/wrench2.png");
	}
}
