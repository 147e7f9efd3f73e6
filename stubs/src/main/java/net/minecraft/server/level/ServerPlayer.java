// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import standin.Shown;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final Set<ServerBossEvent> bossBars = new HashSet<>();

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    public void m_240418_(Component message, boolean actionBar) { m_5661_(message, actionBar); }

    /**
     * Ignores source, volume and pitch; Minecraft sends all three in a sound packet to this
     * player.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        level.shown.add(new Shown(sound, this, m_20185_(), m_20186_(), m_20189_(), 1));
    }
}
