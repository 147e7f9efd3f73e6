// Stand-in for Minecraft's SoundManager: keeps what plays (no audio); refuses ids missing from sounds.json.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonParser;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundManager {
    private static final Map<String, Set<String>> SOUNDS_JSON = new HashMap<>();
    public final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getSound() != null && known(event.getSound().m_7904_())) playing.add(event.getSound());
    }

    public void m_120386_(ResourceLocation id, SoundSource source) {
        playing.removeIf(s -> (source == null || s.m_8070_() == source) && (id == null || id.equals(s.m_7904_())));
    }

    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }

    public void tick() {
        for (SoundInstance sound : new ArrayList<>(playing)) {
            if (!(sound instanceof TickableSoundInstance tickable)) continue;
            if (!tickable.m_7801_()) tickable.m_7788_();
            if (tickable.m_7801_()) playing.remove(sound);
        }
    }

    private static boolean known(ResourceLocation id) {
        // Reads one sounds.json per namespace from the classpath, once, and keeps its ids;
        // Minecraft merges every pack's sounds.json on resource reload.
        return SOUNDS_JSON.computeIfAbsent(id.getNamespace(), namespace -> {
            InputStream in = SoundManager.class.getResourceAsStream("/assets/" + namespace + "/sounds.json");
            if (in == null) return Set.of();
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject().keySet();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).contains(id.m_135815_());
    }
}
