// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ServerPlayer source;

    public LocalPlayer(ClientLevel level, ServerPlayer source) {
        super(level, source.name);
        this.source = source;
    }

    /**
     * Copies state straight from the server player, which Minecraft syncs by packets.
     */
    public void follow() {
        setPos(source.m_20185_(), source.m_20186_(), source.m_20189_());
        m_146922_(source.m_146908_());
        f_19797_ = source.f_19797_;
        gameMode = source.gameMode;
    }
}
