// Stand-in for NeoForge 21.1's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public T get() {
		Registry<?> r = BuiltInRegistries.REGISTRY.get(key.registry());
		if (!r.containsKey(key.location()))
			throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) r.get(key.location());
	}
	public R value() { return get(); }
	public boolean is(ResourceKey<R> k) { return k == key; }
	public ResourceLocation getId() { return key.location(); }
}
