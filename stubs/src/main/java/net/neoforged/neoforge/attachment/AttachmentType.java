// Stand-in for NeoForge 21.1's AttachmentType.
package net.neoforged.neoforge.attachment;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;
public final class AttachmentType<T> {
	Supplier<T> defaultValue;
	AttachmentType(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValue) { return () -> new AttachmentType<>(defaultValue); }
	public T create() { return defaultValue.get(); }
	public CompoundTag write(Object value, HolderLookup.Provider provider) { return ((INBTSerializable<CompoundTag>) value).serializeNBT(provider); }
	public T read(CompoundTag tag, HolderLookup.Provider provider) {
		T v = create();
		((INBTSerializable<CompoundTag>) v).deserializeNBT(provider, tag);
		return v;
	}
	public interface Builder<T> {
		AttachmentType<T> build();
	}
}
