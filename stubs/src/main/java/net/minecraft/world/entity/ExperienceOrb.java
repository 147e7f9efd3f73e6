// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private static final int[] SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
    public final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        // Sets no random yaw or drift, which Minecraft's constructor adds.
        setPos(x, y, z);
        this.value = value;
    }

    public static int m_20782_(int xp) {
        for (int size : SIZES) if (xp >= size) return size;
        return 1;
    }
}
