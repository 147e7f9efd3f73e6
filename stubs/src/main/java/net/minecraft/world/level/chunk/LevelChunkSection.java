// Stand-in for Minecraft's LevelChunkSection.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    private final BlockState[] states = new BlockState[4096];
    private int nonAir;

    public boolean m_188008_() { return nonAir == 0; }

    public BlockState get(int x, int y, int z) {
        BlockState state = states[(y & 15) << 8 | (z & 15) << 4 | (x & 15)];
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    public BlockState set(int x, int y, int z, BlockState state) {
        BlockState old = get(x, y, z);
        states[(y & 15) << 8 | (z & 15) << 4 | (x & 15)] = state;
        nonAir += (state.isAir() ? 0 : 1) - (old.isAir() ? 0 : 1);
        return old;
    }
}
