// Stand-in for Minecraft's LevelHeightAccessor: every level is built from y=-64 to 319.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    default int m_141937_() { return -64; }
    default int m_151558_() { return 320; }
    default int m_151564_(int y) { return (y >> 4) - (m_141937_() >> 4); }
}
