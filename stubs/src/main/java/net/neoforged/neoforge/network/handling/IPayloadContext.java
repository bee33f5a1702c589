// Stand-in for NeoForge 21.1's IPayloadContext.
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.CompletableFuture;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
public interface IPayloadContext {
	Player player();
	PacketFlow flow();
	default CompletableFuture<Void> enqueueWork(Runnable task) {
		// Runs inline here; NeoForge queues it.
		task.run();
		return CompletableFuture.completedFuture(null);
	}
}
