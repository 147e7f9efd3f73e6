// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;
import standin.Shown;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();
    private final Set<ChunkAccess> loaded = new HashSet<>();
    private final List<ServerPlayer> players = new ArrayList<>();
    private final DimensionDataStorage dataStorage;

    public ServerLevel(ResourceKey<Level> dimension, Path worldFolder) {
        super(dimension, false, new ArrayList<>());
        dataStorage = new DimensionDataStorage(worldFolder.resolve(dimension.location.m_135815_()).resolve("data"));
    }

    public List<ServerPlayer> m_6907_() { return players; }
    public DimensionDataStorage m_8895_() { return dataStorage; }

    private ChunkAccess chunkData(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent((long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL), k -> new ChunkAccess(new ChunkPos(chunkX, chunkZ)));
    }

    /** The chunk at chunk coordinates; the first use loads it and posts ChunkEvent.Load. */
    public ChunkAccess getChunk(int chunkX, int chunkZ) {
        ChunkAccess chunk = chunkData(chunkX, chunkZ);
        // Chunks never unload here, so Load is posted once per chunk and Unload never.
        if (loaded.add(chunk)) MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(chunk, this));
        return chunk;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return getChunk(pos.m_123341_() >> 4, pos.m_123343_() >> 4).m_8055_(pos); }

    /** Sets a block as the game does: on a change, the old block's m_6810_ and the new block's m_6807_ run. */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = getChunk(pos.m_123341_() >> 4, pos.m_123343_() >> 4).setBlockState(pos, state);
        // Sends no neighbor updates or client sync, unlike Minecraft's setBlock.
        if (old == state) return;
        old.m_60734_().m_6810_(old, this, pos, state, false);
        state.m_60734_().m_6807_(state, this, pos, old, false);
    }

    /** A world-generation write: into the chunk's data, loaded or not, with no block callbacks. */
    public void generate(BlockPos pos, BlockState state) {
        chunkData(pos.m_123341_() >> 4, pos.m_123343_() >> 4).setBlockState(pos, state);
    }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Records the send once, with no player, even when no one is near; Minecraft sends per
        // player in range.
        shown.add(new Shown(particle, null, x, y, z, count));
        return (int) players.stream().filter(p -> p.m_20275_(x, y, z) < 32 * 32).count();
    }

    public boolean m_8624_(ServerPlayer player, ParticleOptions particle, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Measures from the player's exact position; Minecraft measures from the centre of the
        // player's block.
        if (player.m_20275_(x, y, z) >= (longDistance ? 512 * 512 : 32 * 32)) return false;
        shown.add(new Shown(particle, player, x, y, z, count));
        return true;
    }
}
