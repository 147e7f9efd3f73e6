/*
 * Defines the arena anchor block. It cannot catch fire, its m_5939_ shape is a slab four pixels
 * high, and its other two shape methods return Shapes.m_83040_. Placing it on the server records
 * its position in ArenaRegistry, which UnholyBarrier queries each player tick, and in the
 * ArenaSavedData named "tkvm_dark_knight_arenas". Removing it, when the block itself changes,
 * deletes the position from both, so the two stay in step.
 */
package velvetro.tkvm_dark_knight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import velvetro.tkvm_dark_knight.ArenaRegistry;
import velvetro.tkvm_dark_knight.ArenaSavedData;

public class UnholyAnchorBlock extends Block {
    // Low slab-like shape: y=0 to y=4
    protected static final VoxelShape ANCHOR_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 4.0, 16.0);

    public UnholyAnchorBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50376_)
                .m_284180_(MapColor.f_283808_)
                .m_60955_()
                .m_60913_(-1.0F, 3600000.0F)
                .m_278166_(PushReaction.BLOCK)
                .m_222994_());
    }

    @Override
    public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return false;
    }

    @Override
    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    /**
     * Returns the same Shapes.m_83040_ as m_5909_; m_5939_ is the only shape method here that
     * returns ANCHOR_SHAPE.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return ANCHOR_SHAPE;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_5946_(BlockState state, Fluid fluid) {
        return false;
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return false;
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState,
            boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);
        // Both checks are needed: registration runs only off the m_5776_ side, and only a
        // ServerLevel gives access to m_8895_ below.
        if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
            ArenaRegistry.register(world.m_46472_(), pos);
            // m_164861_ receives ArenaSavedData::load, ArenaSavedData::new and the storage name,
            // and addAnchor is applied to the instance it returns. The name must match the one in
            // m_6810_, or placement and removal would touch different data.
            serverLevel.m_8895_().m_164861_(ArenaSavedData::load, ArenaSavedData::new, "tkvm_dark_knight_arenas")
                    .addAnchor(pos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState,
            boolean isMoving) {
        // The registry and saved data are cleared only when the new state belongs to a different
        // block. A state change that keeps this block leaves the anchor registered.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
                // Unregistering keeps UnholyBarrier from pushing players around an anchor whose
                // block is gone.
                ArenaRegistry.unregister(world.m_46472_(), pos);
                serverLevel.m_8895_().m_164861_(ArenaSavedData::load, ArenaSavedData::new, "tkvm_dark_knight_arenas")
                        .removeAnchor(pos);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }
}
