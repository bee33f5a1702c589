/*
 * Gives each test a fresh client, integrated server, overworld and player, along with shared
 * helpers. The helpers advance both sides together, spawn entities, put items in the main hand and
 * use them on a block's top face. They also count dropped item stacks, live entities of a type and
 * sounds the level has recorded.
 */
package net.taltenix.felsmgr;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.BeforeEach;

/** Opens a new single-player world in the stand-in host, as the launcher does, before each test. */
abstract class WorldTest {
	Minecraft mc;
	MinecraftServer server;
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void openWorld() {
		mc = Main.openWorld();
		server = mc.getSingleplayerServer();
		level = server.overworld();
		// Takes the first entry in the player list as the world's only player.
		player = server.getPlayerList().getPlayers().get(0);
	}

	void tick(int ticks) {
		// Each step runs one client tick and then one server tick, so tick(n) advances both sides
		// n times.
		for (int i = 0; i < ticks; i++) {
			mc.tick();
			server.tickServer();
		}
	}

	<T extends Entity> T spawn(DeferredHolder<EntityType<?>, EntityType<T>> type, int x, int y, int z) {
		// Spawns with MOB_SUMMONED at the block position given.
		return type.get().spawn(level, new BlockPos(x, y, z), MobSpawnType.MOB_SUMMONED);
	}

	ItemStack hold(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	void useOn(BlockPos pos) {
		// Aims at the centre of the block's top face from above, the way a click on the top of the
		// block would, using the main-hand item.
		player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false));
	}

	int dropped(Item item) {
		int count = 0;
		for (Entity entity : level.getAllEntities())
			if (entity instanceof ItemEntity drop && drop.getItem().getItem() == item)
				count += drop.getItem().getCount();
		return count;
	}

	long count(DeferredHolder<EntityType<?>, ? extends EntityType<?>> type) {
		long count = 0;
		for (Entity entity : level.getAllEntities())
			if (entity.getType() == type.get() && !entity.isRemoved())
				count++;
		return count;
	}

	long played(String sound) {
		// Compares the full id "fels_mgr:" + name and counts each recorded play.
		return level.sounds.stream().filter(event -> event.getLocation().toString().equals("fels_mgr:" + sound)).count();
	}
}
