// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    private static final VoxelShape FULL = Shapes.box(0, 0, 0, 1, 1, 1);
    public final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5939_(state, level, pos, context);
    }

    /**
     * Shape follows collision here; Minecraft's default shape is a full cube even without
     * collision.
     */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? FULL : Shapes.m_83040_();
    }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }

    public boolean m_5946_(BlockState state, Fluid fluid) { return !properties.hasCollision; }

    /**
     * Replaceable exactly when collision is off; Minecraft has a separate replaceable property.
     */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) { return !properties.hasCollision; }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}

    /** Only collision matters here; the other properties are taken and not kept. */
    public static class Properties {
        public boolean hasCollision = true;

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.properties.hasCollision;
            return copy;
        }

        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60913_(float hardness, float resistance) { return this; }
        public Properties m_278166_(PushReaction reaction) { return this; }
        public Properties m_222994_() { return this; }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }
    }
}
