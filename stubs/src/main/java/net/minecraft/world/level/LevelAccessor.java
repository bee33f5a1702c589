// Stand-in for Minecraft 1.21.1's LevelAccessor.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
public interface LevelAccessor {
	boolean isClientSide();
	RegistryAccess registryAccess();
	default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) { return registryAccess().holderOrThrow(key); }
}
