// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final EntityModelSet models;
        private final ModelManager modelManager;

        /**
         * Holds only the model set and model manager; Minecraft's context also carries renderers,
         * resources and a font.
         */
        public Context(EntityModelSet models, ModelManager modelManager) {
            this.models = models;
            this.modelManager = modelManager;
        }

        public ModelPart m_174023_(ModelLayerLocation layer) { return models.m_171103_(layer); }
        public ModelManager m_266367_() { return modelManager; }
    }
}
