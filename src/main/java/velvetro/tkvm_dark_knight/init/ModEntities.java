/*
 * Declares the knight's entity type in a deferred register that Tkvm_dark_knight attaches to the
 * mod bus. As a mod-bus subscriber, it also supplies that type's attributes when Forge fires the
 * attribute event.
 */
package velvetro.tkvm_dark_knight.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;

@Mod.EventBusSubscriber(modid = "tkvm_dark_knight", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tkvm_dark_knight");

    /**
     * The supplier runs only when the register fires, so DARK_KNIGHT.get() is valid only after
     * registration. setCustomClientFactory lets the client build a DarkKnightEntity from a spawn
     * message, as LoadTest checks.
     */
    public static final RegistryObject<EntityType<DarkKnightEntity>> DARK_KNIGHT = REGISTRY.register("dark_knight",
            () -> EntityType.Builder.<DarkKnightEntity>m_20704_(DarkKnightEntity::new, MobCategory.MONSTER)
                    .setCustomClientFactory(DarkKnightEntity::new)
                    .m_20699_(0.6F, 1.8F)
                    .m_20712_("dark_knight"));

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // A living entity type needs an entry here. Max health comes from
        // DarkKnightEntity.createAttributes, and LoadTest expects it to be 800.
        event.put(DARK_KNIGHT.get(), DarkKnightEntity.createAttributes().m_22265_());
    }
}
