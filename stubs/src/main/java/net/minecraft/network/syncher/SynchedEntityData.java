// Stand-in for Minecraft 1.21.1's SynchedEntityData.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	static final Map<Class<?>, Integer> ID_REGISTRY = new HashMap<>();
	Map<Integer, Object> items;
	SynchedEntityData(Map<Integer, Object> items) { this.items = items; }
	public static <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
		Class<?> c = clazz;
		while (c != null && !ID_REGISTRY.containsKey(c))
			c = c.getSuperclass();
		int id = c == null ? 0 : ID_REGISTRY.get(c) + 1;
		ID_REGISTRY.put(clazz, id);
		return new EntityDataAccessor<>(id, serializer);
	}
	public <T> T get(EntityDataAccessor<T> key) {
		if (!items.containsKey(key.id()))
			throw new IllegalArgumentException("Unknown entity data id " + key.id());
		return (T) items.get(key.id());
	}
	/**
	 * Stores the value and notifies nothing, while the real set, when the value changes, marks it
	 * dirty and calls the entity's onSyncedDataUpdated.
	 */
	public <T> void set(EntityDataAccessor<T> key, T value) {
		get(key);
		items.put(key.id(), value);
	}
	public static class Builder {
		Map<Integer, Object> items = new HashMap<>();
		public Builder(Object entity) {}
		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			if (items.put(key.id(), value) != null)
				throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
			return this;
		}
		public SynchedEntityData build() { return new SynchedEntityData(items); }
	}
}
