/*
 * Points GeckoLib to the screwdriver's animation, geometry and texture files in the fels_mgr
 * namespace.
 */
package net.taltenix.felsmgr.item.model;

import net.taltenix.felsmgr.item.ScrewdriverItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ScrewdriverItemModel extends GeoModel<ScrewdriverItem> {
	/**
	 * Each getter ignores the animatable and returns a fixed path, so every screwdriver instance
	 * uses the same assets.
	 */
	@Override
	public ResourceLocation getAnimationResource(ScrewdriverItem animatable) {
		return ResourceLocation.parse("fels_mgr:animations/screwdriver.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ScrewdriverItem animatable) {
		return ResourceLocation.parse("fels_mgr:geo/screwdriver.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ScrewdriverItem animatable) {
		return ResourceLocation.parse("fels_mgr:textures/item/screwdriver.png");
	}
}
