/*
 * Sets the mod up when the loader constructs it. The constructor attaches the block, item, sound
 * and entity registers to the mod event bus. It also registers a common and a client config and
 * adds the one network message, SyncAnchorPacket, to the channel that other code reaches through
 * the static PACKET_HANDLER.
 */
package velvetro.tkvm_dark_knight;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import velvetro.tkvm_dark_knight.init.ModBlocks;
import velvetro.tkvm_dark_knight.init.ModEntities;
import velvetro.tkvm_dark_knight.init.ModItems;
import velvetro.tkvm_dark_knight.init.ModSounds;
import velvetro.tkvm_dark_knight.network.SyncAnchorPacket;

@Mod("tkvm_dark_knight")
public class Tkvm_dark_knight {
    /**
     * The two version checks below accept only this exact string, so a client and a server whose
     * values differ refuse the channel.
     */
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("tkvm_dark_knight", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public Tkvm_dark_knight() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.REGISTRY.register(bus);
        ModItems.REGISTRY.register(bus);
        ModSounds.REGISTRY.register(bus);
        ModEntities.REGISTRY.register(bus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);

        // Discriminator 0 is the channel's only message, so any message added later needs its own
        // index.
        PACKET_HANDLER.registerMessage(0, SyncAnchorPacket.class, SyncAnchorPacket::encode, SyncAnchorPacket::decode, SyncAnchorPacket::handle);
    }
}
