// Stand-in for Minecraft 1.21.1's DamageTypes.
package net.minecraft.world.damagesource;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = register("generic");
	static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		// Real damage types come from data packs, not a built-in registry.
		Registry.register(BuiltInRegistries.registerSimple(Registries.DAMAGE_TYPE), key.location(), new DamageType(name));
		return key;
	}
}
