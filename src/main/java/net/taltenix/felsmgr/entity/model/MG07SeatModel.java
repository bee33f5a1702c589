/*
 * Points GeckoLib at the mg07 animation and geometry for the seat entity, takes its texture name
 * from the entity, and on each animation pass aims the bone named gun along the entity's head
 * pitch and yaw. It loads mg07 rather than mg07_m, and it turns the gun bone rather than mount.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.MG07SeatEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MG07SeatModel extends GeoModel<MG07SeatEntity> {
    @Override
    public ResourceLocation getAnimationResource(MG07SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:animations/mg07.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MG07SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:geo/mg07.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MG07SeatEntity entity) {
        // getTexture supplies only the file name, so a value of foo loads
        // fels_mgr:textures/entities/foo.png.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(MG07SeatEntity animatable, long instanceId, AnimationState animationState) {
        // A geometry without a gun bone gives null here, and the rotation code does not run.
        GeoBone head = this.getAnimationProcessor().getBone("gun");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Mth.DEG_TO_RAD is pi/180; these setters replace the bone's X and Y rotation with the
            // converted values rather than adding to them.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
