// Stand-in for Minecraft 1.21.1's ServerPlayer.
package net.minecraft.server.level;
import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
public class ServerPlayer extends Player {
	public MinecraftServer server;
	public ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	int containerCounter;
	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level);
		this.server = server;
	}
	/**
	 * Builds the client menu and screen directly instead of sending a packet; the real method
	 * returns empty when createMenu gives null.
	 */
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(buf);
		Minecraft mc = Minecraft.getInstance();
		MenuType<AbstractContainerMenu> type = (MenuType<AbstractContainerMenu>) containerMenu.getType();
		MenuScreens.open(type.create(containerCounter, mc.player.getInventory(), buf), type, mc, provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
	public void closeContainer() {
		Minecraft mc = Minecraft.getInstance();
		if (containerMenu != null)
			containerMenu.removed(this);
		if (mc.player.containerMenu != null)
			mc.player.containerMenu.removed(mc.player);
		containerMenu = mc.player.containerMenu = null;
		mc.setScreen(null);
	}
	public void displayClientMessage(Component message, boolean overlay) {
		// Non-overlay messages are dropped; the real method sends them to chat.
		if (overlay)
			Minecraft.getInstance().gui.setOverlayMessage(message, false);
	}
}
