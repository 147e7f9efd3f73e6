// Stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;

/**
 * Has only two of Minecraft's spawn reasons.
 */
public enum MobSpawnType { SPAWN_EGG, TRIGGERED }
