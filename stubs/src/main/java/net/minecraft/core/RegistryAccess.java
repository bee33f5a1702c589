// Stand-in for Minecraft 1.21.1's RegistryAccess.
package net.minecraft.core;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {};
	/**
	 * Even EMPTY finds built-in entries here, unlike Minecraft's.
	 */
	default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> r = (Registry<T>) BuiltInRegistries.REGISTRY.get(key.registry());
		if (r == null || !r.containsKey(key.location()))
			throw new IllegalStateException("Missing key " + key);
		return new Holder.Reference<>(key, r.get(key.location()));
	}
}
