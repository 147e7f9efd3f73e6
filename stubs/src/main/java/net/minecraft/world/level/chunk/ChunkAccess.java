// Stand-in for Minecraft's ChunkAccess.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess implements BlockGetter {
    private final ChunkPos pos;
    private final LevelChunkSection[] sections = new LevelChunkSection[(m_151558_() - m_141937_()) / 16];

    public ChunkAccess(ChunkPos pos) {
        this.pos = pos;
        for (int i = 0; i < sections.length; i++) sections[i] = new LevelChunkSection();
    }

    public ChunkPos m_7697_() { return pos; }

    public LevelChunkSection m_183278_(int index) { return sections[index]; }

    @Override
    public BlockState m_8055_(BlockPos p) {
        // No height check: y outside -64..319 indexes past the sections array and throws, while
        // LevelChunk returns air.
        return m_183278_(m_151564_(p.m_123342_())).get(p.m_123341_(), p.m_123342_(), p.m_123343_());
    }

    public BlockState setBlockState(BlockPos p, BlockState state) {
        return m_183278_(m_151564_(p.m_123342_())).set(p.m_123341_(), p.m_123342_(), p.m_123343_(), state);
    }
}
