// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = Builder.m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0, 0).m_20712_("lightning_bolt");
    /**
     * m_20615_ gives null for this type and for ARROW, while Minecraft's factories build the
     * entity.
     */
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = Builder.<ExperienceOrb>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("experience_orb");
    public static final EntityType<Arrow> ARROW = Builder.<Arrow>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("arrow");
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    static {
        PLAYER.attributes = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22265_();
    }

    public final float width, height;
    /** Set when EntityAttributeCreationEvent registers the type's defaults. */
    public AttributeSupplier attributes;
    private final String name;
    private final EntityFactory<T> factory;
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

    private EntityType(Builder<T> builder, String name) {
        this.factory = builder.factory;
        this.clientFactory = builder.clientFactory;
        this.width = builder.width;
        this.height = builder.height;
        this.name = name;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
        return clientFactory == null ? m_20615_(level) : clientFactory.apply(packet, level);
    }

    /** Creates the entity at the block's bottom centre; with dropOnSurface it falls from one block up, at most 1 block (2 with dropFurther), onto what is below. */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean dropOnSurface, boolean dropFurther) {
        // Ignores stack and player and leaves the yaw at 0; Minecraft gives a random yaw and
        // applies the stack's name and entity data.
        T entity = m_20615_(level);
        if (entity == null) return null;
        double x = pos.m_123341_() + 0.5, y = pos.m_123342_(), z = pos.m_123343_() + 0.5;
        if (dropOnSurface) y = surfaceBelow(level, x, y + 1, z, dropFurther ? 2 : 1);
        entity.setPos(x, y, z);
        // Passes a new DifficultyInstance, not the level's difficulty at pos as Minecraft does.
        if (entity instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    private static double surfaceBelow(ServerLevel level, double x, double top, double z, int depth) {
        for (int y = (int) Math.floor(top); y >= top - depth; y--) {
            BlockPos at = BlockPos.containing(x, y, z);
            BlockState state = level.m_8055_(at);
            AABB box = state.m_60734_().m_5939_(state, level, at, null).box;
            if (box != null && y + box.maxY <= top) return Math.max(y + box.maxY, top - depth);
        }
        return top - depth;
    }

    @Override public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * Drops category, which Minecraft's builder keeps for the type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(this, name); }
    }
}
