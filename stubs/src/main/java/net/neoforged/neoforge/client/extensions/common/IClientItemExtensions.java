// Stand-in for NeoForge 21.1's IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
	/**
	 * Null if unregistered, unlike NeoForge's DEFAULT.
	 */
	static IClientItemExtensions of(Item item) { return ClientExtensionsManager.ITEMS.get(item); }
	BlockEntityWithoutLevelRenderer getCustomRenderer();
}
