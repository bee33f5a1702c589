// Stand-in for Minecraft 1.21.1's Level.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
public abstract class Level implements LevelAccessor {
	public final boolean isClientSide;
	public RandomSource random = RandomSource.create();
	public List<SoundEvent> sounds = new ArrayList<>();
	public List<ParticleOptions> particles = new ArrayList<>();
	protected Map<Integer, Entity> entities = new LinkedHashMap<>();
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Ignores flags, makes no neighbour updates and always returns true; Minecraft returns false
	 * when the state is unchanged.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock b) {
			BlockEntity e = b.newBlockEntity(pos, state);
			e.setLevel(this);
			blockEntities.put(pos, e);
		}
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Takes two points instead of a ClipContext, and a miss gives null where Minecraft gives a
	 * miss result.
	 */
	public BlockHitResult clip(Vec3 from, Vec3 to) {
		BlockHitResult hit = null;
		for (BlockPos p : blocks.keySet()) {
			AABB b = new AABB(p.getX(), p.getY(), p.getZ(), p.getX() + 1, p.getY() + 1, p.getZ() + 1);
			Vec3 v = b.clip(from, to).orElse(null);
			if (v != null && !blocks.get(p).isAir() && (hit == null || from.distanceToSqr(v) < from.distanceToSqr(hit.getLocation()))) {
				double[] d = {v.y - b.minY, b.maxY - v.y, v.z - b.minZ, b.maxZ - v.z, v.x - b.minX, b.maxX - v.x};
				int k = 0;
				for (int i = 1; i < 6; i++)
					k = Math.abs(d[i]) < Math.abs(d[k]) ? i : k;
				hit = new BlockHitResult(v, Direction.values()[k], p, false);
			}
		}
		return hit;
	}
	public boolean addFreshEntity(Entity entity) {
		entities.put(entity.getId(), entity);
		return true;
	}
	public Entity getEntity(int id) {
		Entity e = entities.get(id);
		return e == null || e.isRemoved() ? null : e;
	}
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.values().stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}
	/**
	 * Only records the sound; Minecraft would play it.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
