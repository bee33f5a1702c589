/*
 * On the client, pairs the belt-builder menu type with its screen. When that menu opens, the
 * client builds a BeltBuilderGUIScreen for it.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.client.gui.BeltBuilderGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

//Event bus for registering screens

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FelsMgrModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(FelsMgrModMenus.BELT_BUILDER_GUI.get(), BeltBuilderGUIScreen::new);
	}
}
