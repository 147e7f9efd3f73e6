// Stand-in for Minecraft's VoxelShape: one box within the block, or none.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    public final AABB box;

    VoxelShape(AABB box) { this.box = box; }
}
