/*
 * Registers the belt-builder menu type under "fels_mgr". IMenuTypeExtension.create builds a menu
 * type whose client-side factory also receives the extra data buffer sent when the menu is opened.
 * That buffer is passed to BeltBuilderGUIMenu's constructor along with the window id and
 * inventory.
 */
package net.taltenix.felsmgr.init;

import net.taltenix.felsmgr.world.inventory.BeltBuilderGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FelsMgrModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "fels_mgr");
	public static final DeferredHolder<MenuType<?>, MenuType<BeltBuilderGUIMenu>> BELT_BUILDER_GUI = REGISTRY.register("belt_builder_gui", () -> IMenuTypeExtension.create(BeltBuilderGUIMenu::new));
}
