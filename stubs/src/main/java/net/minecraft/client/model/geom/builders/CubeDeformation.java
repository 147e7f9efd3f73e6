// Stand-in for Minecraft's CubeDeformation: how far each side of a box grows.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {}
