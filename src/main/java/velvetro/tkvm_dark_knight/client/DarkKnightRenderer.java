/*
 * Supplies the client-side drawing for DarkKnightEntity once ClientModEvents registers it: a
 * humanoid body model, an armour layer for worn pieces, and one fixed skin texture.
 */
package velvetro.tkvm_dark_knight.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;

/**
 * Draws the knight as a humanoid with its worn armour on top.
 */
public class DarkKnightRenderer extends HumanoidMobRenderer<DarkKnightEntity, HumanoidModel<DarkKnightEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("tkvm_dark_knight", "textures/entity/dark_knight.png");

    public DarkKnightRenderer(EntityRendererProvider.Context context) {
        // 0.5F is the shadow radius passed to HumanoidMobRenderer.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        // The armour layer gets two separate humanoid models built from two different ModelLayers
        // entries, while the helmet item can still swap in its own head model through its client
        // extension.
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(DarkKnightEntity entity) {
        // Every knight gets the same texture; ClientTest checks this path.
        return TEXTURE;
    }
}
