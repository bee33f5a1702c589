// Stand-in for Minecraft 1.21.1's MutableComponent.
package net.minecraft.network.chat;
public record MutableComponent(String getString) implements Component {
	public String toString() { return getString; }
}
