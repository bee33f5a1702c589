// Stand-in for Minecraft 1.21.1's EntityDataSerializer.
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T> {}
