/*
 * Registers three sound events in the tkvm_dark_knight namespace, each built by m_262824_ from a
 * ResourceLocation whose path repeats its registry name.
 */
package velvetro.tkvm_dark_knight.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tkvm_dark_knight");

    /**
     * Each location repeats its registry name, so renaming an entry means changing both strings
     * together.
     */
    public static final RegistryObject<SoundEvent> HALBERD_SWING = REGISTRY.register("halberd_swing", () -> SoundEvent.m_262824_(new ResourceLocation("tkvm_dark_knight", "halberd_swing")));
    public static final RegistryObject<SoundEvent> WIND_LOOP = REGISTRY.register("wind_loop", () -> SoundEvent.m_262824_(new ResourceLocation("tkvm_dark_knight", "wind_loop")));
    public static final RegistryObject<SoundEvent> ANCIENT_GUARDIAN_LOOP = REGISTRY.register("ancient_guardian_loop", () -> SoundEvent.m_262824_(new ResourceLocation("tkvm_dark_knight", "ancient_guardian_loop")));
}
