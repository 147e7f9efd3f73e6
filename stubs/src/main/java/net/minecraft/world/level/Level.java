// Stand-in for Minecraft's Level; what it shows (sounds, particles, messages) is kept in `shown`.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import standin.Shown;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46429_ = ResourceKey.create(new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(new ResourceLocation("the_end"));

    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities;
    public final List<Shown> shown = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, List<Entity> entities) {
        this.dimension = dimension;
        this.clientSide = clientSide;
        this.entities = entities;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return clientSide; }
    @Override public RandomSource m_213780_() { return f_46441_; }

    @Override
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_5833_() && e.m_20191_().intersects(box)) found.add(type.cast(e));
        return found;
    }

    /**
     * Ignores except, source, volume and pitch; every sound is recorded once.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        shown.add(new Shown(sound, null, x, y, z, 1));
    }

    /**
     * Empty body, so particles are neither spawned nor recorded.
     */
    public void m_6485_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {}

    /**
     * Always succeeds by appending; Minecraft can refuse an entity and return false.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
