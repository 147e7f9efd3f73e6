/*
 * Runs only on the client's mod bus. It registers the helmet's layer definition, which
 * DarkKnightHelmetItem later looks up by the same ModArmorModels key to build its model, and it
 * binds the knight's entity type to DarkKnightRenderer.
 */
package velvetro.tkvm_dark_knight.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velvetro.tkvm_dark_knight.client.model.ModArmorModels;
import velvetro.tkvm_dark_knight.init.ModEntities;

// Registers the helmet's model layer and the knight's renderer on the client.
@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The key registered here must be the same object the helmet item and LoadTest look up.
        event.registerLayerDefinition(ModArmorModels.DARK_KNIGHT_HELMET, ModArmorModels::createDarkKnightHelmetLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // DarkKnightRenderer::new receives the provider context when renderers are built.
        event.registerEntityRenderer(ModEntities.DARK_KNIGHT.get(), DarkKnightRenderer::new);
    }
}
