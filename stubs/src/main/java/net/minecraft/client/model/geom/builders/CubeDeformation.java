// Stand-in for Minecraft's CubeDeformation.
package net.minecraft.client.model.geom.builders;

/**
 * One grow value for all axes; Minecraft's keeps one per axis.
 */
public record CubeDeformation(float grow) {}
