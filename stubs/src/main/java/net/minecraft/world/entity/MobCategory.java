// Stand-in for Minecraft's MobCategory.
package net.minecraft.world.entity;

/**
 * Has only two of Minecraft's categories.
 */
public enum MobCategory { MONSTER, MISC }
