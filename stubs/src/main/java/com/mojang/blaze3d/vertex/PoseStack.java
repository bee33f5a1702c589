// Stand-in for Minecraft 1.21.1's PoseStack (Blaze3D).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
