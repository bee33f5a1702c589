// Stand-in for GeckoLib 4's GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
	private final String name;
	private float rotX, rotY;
	/**
	 * Only name is kept, unlike GeckoLib.
	 */
	public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Integer reset) { this.name = name; }
	public String getName() { return name; }
	public void setRotX(float rotX) { this.rotX = rotX; }
	public void setRotY(float rotY) { this.rotY = rotY; }
}
