// Stand-in for Minecraft 1.21.1's CreativeModeTabs.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace("building_blocks"));
	/**
	 * Registers only this tab; Minecraft's bootstrap registers every vanilla tab.
	 */
	public static void bootstrap() { Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, BUILDING_BLOCKS.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.buildingBlocks")).build()); }
}
