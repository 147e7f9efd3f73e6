// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;

/**
 * Holds no difficulty values, unlike Minecraft's.
 */
public class DifficultyInstance {}
