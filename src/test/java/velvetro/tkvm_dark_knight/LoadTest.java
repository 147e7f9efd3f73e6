/*
 * Checks that loading the mod once leaves everything in place. This covers its blocks, items,
 * sounds and entity type in Forge's registries, the knight's 800 health, both configs, the sync
 * message, the helmet layer, the knight renderer and every event-subscriber class. paths strips
 * the namespace from each registry key so sets compare by name only. Last, it follows a knight's
 * spawn message through to the client factory.
 */
package velvetro.tkvm_dark_knight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import standin.GameHost;
import velvetro.tkvm_dark_knight.block.UnholyAnchorBlock;
import velvetro.tkvm_dark_knight.client.ArenaMusicManager;
import velvetro.tkvm_dark_knight.client.ArenaVFXHandler;
import velvetro.tkvm_dark_knight.client.ClientModEvents;
import velvetro.tkvm_dark_knight.client.DarkKnightRenderer;
import velvetro.tkvm_dark_knight.client.model.ModArmorModels;
import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;
import velvetro.tkvm_dark_knight.init.ModEntities;
import velvetro.tkvm_dark_knight.network.SyncAnchorPacket;

class LoadTest extends HostTest {
    static Set<String> paths(IForgeRegistry<?> registry) {
        return registry.entries.keySet().stream().map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    @Test
    void loadingTheModRegistersItsContent() {
        assertInstanceOf(UnholyAnchorBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tkvm_dark_knight", "unholy_anchor")));
        assertEquals(Set.of("dark_knight_spawn_egg", "unholy_anchor", "dark_knight_halberd", "dark_knight_helmet",
                "dark_knight_chestplate", "dark_knight_leggings", "dark_knight_boots"), paths(ForgeRegistries.ITEMS));
        assertEquals(Set.of("halberd_swing", "wind_loop", "ancient_guardian_loop"), paths(ForgeRegistries.SOUND_EVENTS));
        assertSame(ModEntities.DARK_KNIGHT.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("tkvm_dark_knight", "dark_knight")));
        DarkKnightEntity knight = ModEntities.DARK_KNIGHT.get().m_20615_(level);
        // Max and current health both come from the attributes supplied in
        // ModEntities.registerAttributes.
        assertEquals(800, knight.m_21233_());
        assertEquals(800, knight.m_21223_());
        assertSame(Config.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertSame(Config.CLIENT_SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertTrue(Tkvm_dark_knight.PACKET_HANDLER.messages.containsKey(SyncAnchorPacket.class));
        assertNotNull(Minecraft.m_91087_().m_167973_().m_171103_(ModArmorModels.DARK_KNIGHT_HELMET));
        assertInstanceOf(DarkKnightRenderer.class, GameHost.RENDERERS.get(ModEntities.DARK_KNIGHT.get()));
        // Each listed class must have been picked up by GameHost as an event subscriber.
        assertTrue(GameHost.SUBSCRIBERS.containsAll(List.of(ArenaAnchorSyncHandler.class, ArenaChunkScanHandler.class,
                ArenaPersistenceHandler.class, UnholyBarrier.class, ModEntities.class, ClientModEvents.class,
                ArenaVFXHandler.class, ArenaMusicManager.class)));

        // The player who sees the knight gets its spawn message, from which the client factory builds the client's knight.
        ServerPlayer player = host.login("Loader", 0, 64, 0);
        // The knight was created earlier but not added to the level; adding it now, after the
        // login, lets the next tick send that player the spawn message.
        level.m_7967_(knight);
        host.tick();
        PlayMessages.SpawnEntity spawn = (PlayMessages.SpawnEntity) player.f_8906_.sent.stream()
                .filter(PlayMessages.SpawnEntity.class::isInstance).findFirst().orElseThrow();
        assertInstanceOf(DarkKnightEntity.class, ModEntities.DARK_KNIGHT.get().customClientSpawn(spawn, Minecraft.m_91087_().f_91073_));
    }
}
