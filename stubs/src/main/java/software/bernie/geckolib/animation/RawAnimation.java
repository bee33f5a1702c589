// Stand-in for GeckoLib 4's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();
	public static RawAnimation begin() { return new RawAnimation(); }
	public RawAnimation thenPlay(String animationName) {
		animationList.add(new Stage(animationName));
		return this;
	}
	public boolean equals(Object obj) { return obj instanceof RawAnimation other && animationList.equals(other.animationList); }
	public int hashCode() { return animationList.hashCode(); }
	public record Stage(String animationName) {}
}
