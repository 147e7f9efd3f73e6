/*
 * On every server-side level load, obtains that level's ArenaSavedData, either loaded from its tag
 * or newly made, and refills the registry's anchor set for the level's dimension from it.
 */
package velvetro.tkvm_dark_knight;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Loads persisted arena anchors back into the in-memory registry whenever a server level becomes available.
@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArenaPersistenceHandler {

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

        ArenaSavedData data = serverLevel.m_8895_().m_164861_(
                ArenaSavedData::load,
                ArenaSavedData::new,
                ArenaSavedData.ID
        );

        // registerAll clears the set first, so anchors left from an earlier load of the same
        // dimension are replaced, not merged.
        ArenaRegistry.registerAll(serverLevel.m_46472_(), data.getAnchors());
    }
}
