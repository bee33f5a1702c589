// Stand-in for Minecraft 1.21.1's Options (the key mappings).
package net.minecraft.client;

import java.util.*;
import org.lwjgl.glfw.GLFW;

public class Options {
	public final KeyMapping keyShift = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
	public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyShift));
}
