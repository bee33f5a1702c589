/*
 * Points GeckoLib at the pmaxim animation and geometry for the seat entity, takes its texture name
 * from the entity, and on each animation pass aims the bone named gun along the entity's head
 * pitch and yaw. It uses the files without the _m suffix and the gun bone in place of mount.
 */
package net.taltenix.felsmgr.entity.model;

import net.taltenix.felsmgr.entity.PM1910SeatEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PM1910SeatModel extends GeoModel<PM1910SeatEntity> {
    @Override
    public ResourceLocation getAnimationResource(PM1910SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:animations/pmaxim.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PM1910SeatEntity entity) {
        return ResourceLocation.parse("fels_mgr:geo/pmaxim.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PM1910SeatEntity entity) {
        // The entity supplies only the file name, so foo resolves to
        // fels_mgr:textures/entities/foo.png.
        return ResourceLocation.parse("fels_mgr:textures/entities/" + entity.getTexture() + ".png");
    }
    @Override
    public void setCustomAnimations(PM1910SeatEntity animatable, long instanceId, AnimationState animationState) {
        // A geometry with no gun bone gives null here, and the rotation is skipped.
        GeoBone head = this.getAnimationProcessor().getBone("gun");

        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

            // Mth.DEG_TO_RAD is pi/180, so a pitch of 30 degrees sets about 0.5236 radians; both
            // setters replace the bone's rotation rather than adding to it.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
        }
    }
}
