/*
 * Drives the client-side effects through GameHost's client. Arena music must start during a fight
 * near an anchor, follow the knight's health, fade when the player leaves and give way to the
 * config switch. Ambient wind must scale with distance, and smoke and ash must follow the particle
 * setting. The knight's renderer, armour textures and helmet model must resolve to the mod's
 * assets. playing filters the sound manager's current sounds by category, and knightAt spawns a
 * knight at height 64 in the overworld.
 */
package velvetro.tkvm_dark_knight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ParticleStatus;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import standin.GameHost;
import velvetro.tkvm_dark_knight.client.DarkKnightRenderer;
import velvetro.tkvm_dark_knight.entity.DarkKnightEntity;
import velvetro.tkvm_dark_knight.init.ModEntities;
import velvetro.tkvm_dark_knight.init.ModItems;

class ClientTest extends HostTest {
    static List<SoundInstance> playing(SoundSource source) {
        return Minecraft.m_91087_().m_91106_().playing.stream().filter(s -> s.m_8070_() == source).toList();
    }

    DarkKnightEntity knightAt(double x, double z) {
        DarkKnightEntity knight = ModEntities.DARK_KNIGHT.get().m_20615_(level);
        knight.setPos(x, 64, z);
        level.m_7967_(knight);
        return knight;
    }

    @Test
    void arenaMusicPlaysInCombatAndYieldsWhenToggledOff() {
        // With the player 5 blocks and the knight 20 blocks from the anchor, the fight is inside
        // the arena, and twenty ticks later exactly one music track plays.
        anchor(level, 0, 64, 0);
        ServerPlayer player = host.login("Fighter", 5.5, 64, 0.5);
        DarkKnightEntity knight = knightAt(20.5, 0.5);
        host.tick(20);
        SoundInstance track = playing(SoundSource.MUSIC).get(0);
        host.tick(5);
        // Five ticks on, the track's volume has reached 0.31, and no ambient sound plays alongside
        // it.
        assertEquals(0.31f, track.getVolume(), 1e-4);
        assertTrue(playing(SoundSource.AMBIENT).isEmpty());
        // Game music started while the arena track plays is not added, so the arena track stays
        // the only music.
        Minecraft.m_91087_().m_91106_().m_120367_(new AbstractSoundInstance(SoundEvents.MUSIC_GAME, SoundSource.MUSIC, null) {});
        assertEquals(List.of(track), playing(SoundSource.MUSIC));

        // Dropping the knight to 400 of its 800 health raises the track's pitch to 1.08 within a
        // tick.
        knight.m_21153_(400);
        host.tick();
        assertEquals(1.08f, playing(SoundSource.MUSIC).get(0).getPitch());
        // At 70 blocks from the anchor the track is still playing after one tick and gone within
        // 25 ticks, so it fades rather than cuts.
        player.setPos(70.5, 64, 0.5);
        host.tick();
        assertFalse(playing(SoundSource.MUSIC).isEmpty());
        host.tick(24);
        assertTrue(playing(SoundSource.MUSIC).isEmpty());

        // With the config switch off, the track does not start even back in the fight. The finally
        // block restores the switch so later tests see the default.
        Config.ENABLE_ARENA_MUSIC.set(false);
        try {
            player.setPos(5.5, 64, 0.5);
            host.tick(5);
            assertTrue(playing(SoundSource.MUSIC).isEmpty());
        } finally {
            Config.ENABLE_ARENA_MUSIC.set(true);
        }
        // Music cut off by leaving the world mid-fight must not hold back the menu's music.
        host.tick();
        // One tick after the switch returns, the track is back. After a mid-fight logout, game
        // music is accepted again, leaving exactly one music sound.
        assertEquals(1, playing(SoundSource.MUSIC).size());
        host.logout(player);
        host.tick();
        Minecraft.m_91087_().m_91106_().m_120367_(new AbstractSoundInstance(SoundEvents.MUSIC_GAME, SoundSource.MUSIC, null) {});
        assertEquals(1, playing(SoundSource.MUSIC).size());
    }

    @Test
    void windFollowsTheDistanceAndSmokeTheParticleSetting() {
        anchor(level, 0, 64, 0);
        // The listener stands 60 blocks from the anchor's centre with no knight present, so only
        // the wind plays.
        ServerPlayer player = host.login("Listener", 60.5, 64, 0.5);
        host.tick(20);
        SoundInstance wind = playing(SoundSource.AMBIENT).get(0);
        host.tick(10);
        // Ten ticks after it starts, the wind is at 0.12 and still rising. Fifty more ticks bring
        // it to 0.6 times (1 - 3600 / 16384), where 3600 is the square of the 60-block distance
        // and 16384 is 128 squared.
        assertEquals(0.12f, wind.getVolume(), 1e-4);
        host.tick(50);
        assertEquals(0.6f * (1 - 3600f / 16384f), wind.getVolume(), 1e-4);

        // One even and one odd tick: the setting scales the smoke and ash, and phase two thickens it.
        int[] expected = {86, 43, 0};
        // ParticleStatus values come in the order ALL, DECREASED, MINIMAL, so two ticks give 86,
        // then 43, then 0 particles: half at the decreased setting and none at minimal.
        for (ParticleStatus status : ParticleStatus.values()) {
            Minecraft.m_91087_().f_91066_.m_231929_().set(status);
            int before = Minecraft.m_91087_().f_91073_.shown.size();
            host.tick(2);
            assertEquals(expected[status.ordinal()], Minecraft.m_91087_().f_91073_.shown.size() - before, status.name());
        }
        Minecraft.m_91087_().f_91066_.m_231929_().set(ParticleStatus.ALL);
        // A knight at 300 of 800 health, 30 blocks from the player, raises the count to 186
        // particles over two ticks at ALL and the wind's pitch to 3.5.
        knightAt(60.5, 30.5).m_21153_(300);
        int before = Minecraft.m_91087_().f_91073_.shown.size();
        host.tick(2);
        assertEquals(186, Minecraft.m_91087_().f_91073_.shown.size() - before);
        assertEquals(3.5f, playing(SoundSource.AMBIENT).get(0).getPitch());

        // At 130 blocks the wind stops within 30 ticks. The Forge-bus listener then confirms that
        // no sound at all starts over the next five ticks, so the wind is not restarted on every
        // tick out of range.
        player.setPos(130.5, 64, 0.5);
        host.tick(30);
        assertTrue(playing(SoundSource.AMBIENT).isEmpty());
        List<SoundInstance> started = new ArrayList<>();
        Object listener = new Object() { @SubscribeEvent void on(PlaySoundEvent e) { started.add(e.getSound()); } };
        MinecraftForge.EVENT_BUS.register(listener);
        host.tick(5);
        MinecraftForge.EVENT_BUS.unregister(listener);
        assertEquals(List.of(), started);
    }

    @Test
    void knightGearUsesTheModsTexturesAndHelmetModel() {
        // Takes the renderer GameHost built for the knight type and checks that it carries a
        // humanoid armour layer.
        DarkKnightRenderer renderer = (DarkKnightRenderer) GameHost.RENDERERS.get(ModEntities.DARK_KNIGHT.get());
        assertTrue(renderer.layers.stream().anyMatch(HumanoidArmorLayer.class::isInstance));
        DarkKnightEntity knight = knightAt(0, 0);
        assertEquals("tkvm_dark_knight:textures/entity/dark_knight.png", renderer.m_5478_(knight).toString());

        Object[][] textures = {{ModItems.DARK_KNIGHT_CHESTPLATE, EquipmentSlot.CHEST, "dark_knight_layer_1"},
                {ModItems.DARK_KNIGHT_LEGGINGS, EquipmentSlot.LEGS, "dark_knight_layer_2"},
                {ModItems.DARK_KNIGHT_BOOTS, EquipmentSlot.FEET, "dark_knight_layer_1"},
                {ModItems.DARK_KNIGHT_HELMET, EquipmentSlot.HEAD, "dark_knight_helmet"}};
        // Chestplate and boots share layer_1, leggings use layer_2 and the helmet has its own
        // texture. Each path becomes /assets/namespace/path and must exist on the test classpath.
        for (Object[] row : textures) {
            Item item = ((java.util.function.Supplier<Item>) row[0]).get();
            String texture = item.getArmorTexture(new ItemStack(item), knight, (EquipmentSlot) row[1], null);
            assertEquals("tkvm_dark_knight:textures/models/armor/" + row[2] + ".png", texture);
            assertNotNull(getClass().getResource("/assets/" + texture.replace(":", "/")));
        }

        ItemStack helmet = new ItemStack(ModItems.DARK_KNIGHT_HELMET.get());
        // The helmet's client extension is asked for its model with a null original, which it
        // never reads. The head must hold the named crest children, and the visor must have
        // exactly three children.
        HumanoidModel<?> model = IClientItemExtensions.of(helmet).getHumanoidArmorModel(knight, helmet, EquipmentSlot.HEAD, null);
        ModelPart crest = model.head.getChild("head2");
        for (String part : new String[] {"ridge2_r1", "wings_r1", "wings2_r1", "bevel"}) assertNotNull(crest.getChild(part));
        assertEquals(3, crest.getChild("visor").children.size());
    }
}
