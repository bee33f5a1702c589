/*
 * Defines the mod's five client key bindings and registers them, each reporting its state changes
 * both locally and to the server. The shared factory wraps a KeyMapping so that a change in key
 * state runs FelsMgrModKeyMessage.pressAction for the client player and also sends the same key
 * code and pressed flag in a packet. Only SHOT is built to report releases as well as presses.
 */
package net.taltenix.felsmgr.init;

import org.lwjgl.glfw.GLFW;

import net.taltenix.felsmgr.network.FelsMgrModKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrModKeyMappings {
	public static final KeyMapping SHOT = keyMapping("shot", GLFW.GLFW_KEY_V, FelsMgrModKeyMessage.SHOT, true);
	public static final KeyMapping BOLT = keyMapping("bolt", GLFW.GLFW_KEY_R, FelsMgrModKeyMessage.BOLT, false);
	public static final KeyMapping ELEVATION_UP = keyMapping("elevation_up", GLFW.GLFW_KEY_UP, FelsMgrModKeyMessage.ELEVATION_UP, false);
	public static final KeyMapping ELEVATION_DOWN = keyMapping("elevation_down", GLFW.GLFW_KEY_DOWN, FelsMgrModKeyMessage.ELEVATION_DOWN, false);
	public static final KeyMapping DISMOUNT = keyMapping("dismount", GLFW.GLFW_KEY_LEFT_SHIFT, FelsMgrModKeyMessage.DISMOUNT, false);

	private static KeyMapping keyMapping(String name, int keyCode, int key, boolean onRelease) {
		return new KeyMapping("key.fels_mgr." + name, keyCode, "key.categories.fels_mgr") {
			private boolean isDownOld = false;

			@Override
			public void setDown(boolean isDown) {
				super.setDown(isDown);
				// isDownOld is kept per binding, so repeated setDown calls with an unchanged value
				// send nothing. Presses always report, releases only when onRelease is true:
				// releasing V sends (SHOT, false), releasing R sends nothing.
				if (isDownOld != isDown && (isDown || onRelease)) {
					FelsMgrModKeyMessage.pressAction(Minecraft.getInstance().player, key, isDown);
					PacketDistributor.sendToServer(new FelsMgrModKeyMessage(key, isDown));
				}
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHOT);
		event.register(BOLT);
		event.register(ELEVATION_UP);
		event.register(ELEVATION_DOWN);
		event.register(DISMOUNT);
	}
}
