// Stand-in for Minecraft 1.21.1's CompoundTag.
package net.minecraft.nbt;
import java.io.Serializable;
import java.util.*;
/**
 * Serializable here so FriendlyByteBuf can write it with Java serialization; Minecraft's tags use
 * their own binary format.
 */
public class CompoundTag implements Serializable {
	Map<String, Object> tags = new LinkedHashMap<>();
	public void putInt(String k, int v) { tags.put(k, v); }
	public void putFloat(String k, float v) { tags.put(k, v); }
	public void putDouble(String k, double v) { tags.put(k, v); }
	public void putString(String k, String v) { tags.put(k, v); }
	public void putBoolean(String k, boolean v) { tags.put(k, (byte) (v ? 1 : 0)); }
	public void put(String k, CompoundTag v) { tags.put(k, v); }
	Number num(String k) { return tags.get(k) instanceof Number n ? n : 0; }
	public int getInt(String k) { return num(k).intValue(); }
	public float getFloat(String k) { return num(k).floatValue(); }
	public double getDouble(String k) { return num(k).doubleValue(); }
	public boolean getBoolean(String k) { return num(k).byteValue() != 0; }
	public String getString(String k) { return tags.get(k) instanceof String s ? s : ""; }
	public CompoundTag getCompound(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
	public boolean contains(String k) { return tags.containsKey(k); }
	public void remove(String k) { tags.remove(k); }
	public Set<String> getAllKeys() { return tags.keySet(); }
	public boolean isEmpty() { return tags.isEmpty(); }
	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, v) -> c.tags.put(k, v instanceof CompoundTag t ? t.copy() : v));
		return c;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
	public int hashCode() { return tags.hashCode(); }
	/**
	 * Prints a Java map, not Minecraft's SNBT text.
	 */
	public String toString() { return tags.toString(); }
}
