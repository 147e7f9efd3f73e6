// Stand-in for Minecraft's CollisionGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
    /**
     * Tests block boxes only; Minecraft also checks entity collisions.
     */
    default boolean m_45756_(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX); x <= Math.floor(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y <= Math.floor(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z <= Math.floor(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = m_8055_(pos);
                    AABB shape = state.m_60734_().m_5939_(state, this, pos, null).box;
                    if (shape != null && shape.m_82386_(x, y, z).intersects(box)) return false;
                }
        return true;
    }
}
