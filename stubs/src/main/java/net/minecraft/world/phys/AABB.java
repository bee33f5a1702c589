// Stand-in for Minecraft 1.21.1's AABB.
package net.minecraft.world.phys;
import java.util.Optional;
public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}
	public AABB inflate(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
	public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		double[] f = {from.x, from.y, from.z}, d = {to.x - f[0], to.y - f[1], to.z - f[2]}, lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++) {
			double a = (lo[i] - f[i]) / d[i], b = (hi[i] - f[i]) / d[i];
			if (d[i] == 0 && (f[i] < lo[i] || f[i] > hi[i]))
				return Optional.empty();
			if (d[i] != 0) {
				t0 = Math.max(t0, Math.min(a, b));
				t1 = Math.min(t1, Math.max(a, b));
			}
		}
		// A start inside the box returns the start itself; Minecraft's clip then gives empty,
		// testing only faces entered.
		return t0 > t1 ? Optional.empty() : Optional.of(from.add(new Vec3(d[0], d[1], d[2]).scale(t0)));
	}
}
