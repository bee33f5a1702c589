// Stand-in for Minecraft 1.21.1's TextureAtlasSprite (only its name).
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {}
