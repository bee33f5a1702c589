// Stand-in for Minecraft 1.21.1's KeyMapping.
package net.minecraft.client;

import java.util.List;

public class KeyMapping {
	private final String name, category;
	private final int key;
	private boolean isDown;
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
		this.category = category;
	}
	// Host: the registered mappings (and the host's own) on a GLFW key.
	public static List<KeyMapping> getAll(int keyCode) { return Minecraft.getInstance().options.keyMappings.stream().filter(k -> k.key == keyCode).toList(); }
	public void setDown(boolean value) { isDown = value; }
	public boolean isDown() { return isDown; }
	public String getName() { return name; }
}
