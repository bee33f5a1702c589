/*
 * Points GeckoLib at the mg08_m animation and geometry, builds each entity's texture path from its
 * getTexture value, and during animation turns the bone named mount with the entity's head pitch
 * and yaw. The texture name is read on every call, so each entity can use its own texture.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.MG08Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MG08Model extends GeoModel<MG08Entity> {
    @Override
    public ResourceLocation getAnimationResource(MG08Entity entity) {
        return ResourceLocation.parse("fels_mgr:animations/mg08_m.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MG08Entity entity) {
        return ResourceLocation.parse("fels_mgr:geo/mg08_m.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MG08Entity entity) {
        // A getTexture result of foo becomes fels_mgr:textures/entities/foo.png.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(MG08Entity animatable, long instanceId, AnimationState animationState) {
        // getBone returns null when the geometry has no mount bone, and the null check then skips
        // the rotation.
        GeoBone head = this.getAnimationProcessor().getBone("mount");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            // Yaw is the head's angle relative to the body; 90 degrees becomes about 1.5708
            // radians.
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
