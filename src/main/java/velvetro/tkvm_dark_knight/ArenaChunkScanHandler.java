/*
 * On each chunk load in the server's overworld, visits every block of the chunk from y 0 to y 128,
 * clipped by the level's m_141937_ and m_151558_ bounds. Each UnholyAnchorBlock found is recorded
 * in two places: ArenaRegistry in memory, and the ArenaSavedData stored under the same id that
 * ArenaPersistenceHandler reads back when a level loads. Both stores are sets, so reloading a
 * chunk adds no duplicate anchors.
 */
package velvetro.tkvm_dark_knight;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velvetro.tkvm_dark_knight.block.UnholyAnchorBlock;

// Registers anchor blocks found in overworld chunks as they load.
@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArenaChunkScanHandler {

    private static final int SCAN_MIN_Y = 0;
    private static final int SCAN_MAX_Y = 128;

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (serverLevel.m_46472_() != Level.f_46429_) return;

        ChunkAccess chunk = event.getChunk();
        ChunkPos chunkPos = chunk.m_7697_();

        int minY = Math.max(SCAN_MIN_Y, serverLevel.m_141937_());
        int maxY = Math.min(SCAN_MAX_Y, serverLevel.m_151558_() - 1);

        // Steps one 16-block section at a time from minY. With minY 0 the starts are 0, 16, …,
        // 128, and sectionTop limits the last pass to the single layer y 128.
        for (int sectionY = minY; sectionY <= maxY; sectionY += 16) {
            LevelChunkSection section = chunk.m_183278_(chunk.m_151564_(sectionY));
            // A null section, or one for which m_188008_ is true, is passed over without visiting
            // its 16 × 16 × 16 = 4096 positions.
            if (section == null || section.m_188008_()) {
                continue;
            }

            int sectionTop = Math.min(sectionY + 15, maxY);
            for (int y = sectionY; y <= sectionTop; y++) {
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        BlockPos pos = new BlockPos(
                                chunkPos.m_45604_() + x,
                                y,
                                chunkPos.m_45605_() + z
                        );

                        if (chunk.m_8055_(pos).m_60734_() instanceof UnholyAnchorBlock) {
                            ArenaRegistry.register(serverLevel.m_46472_(), pos);
                            serverLevel.m_8895_().m_164861_(
                                    ArenaSavedData::load,
                                    ArenaSavedData::new,
                                    "tkvm_dark_knight_arenas"
                            ).addAnchor(pos);
                        }
                    }
                }
            }
        }
    }
}
