// Stand-in for GeckoLib 4's AnimationProcessor: the bones of the active model by name.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.*;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new HashMap<>();
	public void setActiveModel(BakedGeoModel model) {
		bones.clear();
		model.topLevelBones().forEach(bone -> bones.put(bone.getName(), bone));
	}
	public GeoBone getBone(String boneName) { return bones.get(boneName); }
}
