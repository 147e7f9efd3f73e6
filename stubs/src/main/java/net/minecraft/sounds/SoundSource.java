// Stand-in for Minecraft's SoundSource.
package net.minecraft.sounds;

/**
 * Holds only four of Minecraft's sound categories.
 */
public enum SoundSource { MUSIC, HOSTILE, PLAYERS, AMBIENT }
