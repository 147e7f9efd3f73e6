// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

public abstract class RenderLayer<T extends LivingEntity, M> {
    /**
     * Drops parent, which Minecraft keeps to reach the parent model.
     */
    protected RenderLayer(LivingEntityRenderer<T, M> parent) {}
}
