// The stand-in host: loads the mod as Forge would and runs a world as the single-player game would (server and client
// in one process).
package standin;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import velvetro.tkvm_dark_knight.ArenaRegistry;
import velvetro.tkvm_dark_knight.Tkvm_dark_knight;

public class GameHost {
    public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static Object mod;
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS);

    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    /** Loads the mod (once per process) and opens the world in the folder, posting LevelEvent.Load for each level. */
    public GameHost(Path folder) {
        loadMod();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = null;
        mc.f_91073_ = null;
        mc.soundManager = new SoundManager();
        for (ResourceKey<Level> key : List.of(Level.f_46429_, Level.NETHER, Level.END)) {
            ServerLevel level = new ServerLevel(key, folder);
            levels.put(key, level);
            MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
        }
    }

    public ServerLevel overworld() { return levels.get(Level.f_46429_); }

    /** As Forge: finds the @Mod class and its package's subscribers, constructs the mod, then posts the loading events. */
    public static synchronized void loadMod() {
        if (mod != null) return;
        try {
            Path root = Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, GameHost.class.getClassLoader()));
                }
            }
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Filters by package prefix and ignores modid, unlike Forge, which matches each
                // subscriber's modid.
                if (subscriber == null || !c.getName().startsWith(modClass.getPackageName() + ".")
                        || !List.of(subscriber.value()).contains(FMLEnvironment.dist)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                SUBSCRIBERS.add(c);
            }
            mod = modClass.getConstructor().newInstance();
            // Only these five registries get a RegisterEvent, in this order; Forge posts one for
            // every registry.
            for (IForgeRegistry<?> registry : REGISTRIES) modBus.post(new RegisterEvent(registry));
            modBus.post(new EntityAttributeCreationEvent());
            if (FMLEnvironment.dist == Dist.CLIENT) {
                EntityModelSet models = Minecraft.m_91087_().m_167973_();
                modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(models.layers));
                EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
                modBus.post(renderers);
                EntityRendererProvider.Context context = new EntityRendererProvider.Context(models, new ModelManager());
                // Renderers are built once, right after registration; the game builds them again
                // on each resource reload.
                renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }

    /** Logs a player into the overworld; the client follows the first player logged in. */
    public ServerPlayer login(String name, double x, double y, double z) {
        ServerLevel level = overworld();
        ServerPlayer player = new ServerPlayer(level, name);
        player.setPos(x, y, z);
        level.m_6907_().add(player);
        // No PlayerLoggedInEvent is posted, unlike Forge on a real login.
        level.m_7967_(player);
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) {
            mc.f_91073_ = new ClientLevel(level);
            mc.f_91074_ = new LocalPlayer(mc.f_91073_, player);
            mc.f_91074_.follow();
        }
        return player;
    }

    public void logout(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        ServerLevel level = (ServerLevel) player.m_9236_();
        level.m_6907_().remove(player);
        player.m_142687_(Entity.RemovalReason.DISCARDED);
        updateSeen(level);
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91074_.source == player) {
            mc.f_91074_ = null;
            mc.f_91073_ = null;
            // Leaving the world stops every sound, as the game's client does.
            mc.soundManager.playing.clear();
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    /** One server tick of every level, then one client tick. */
    public void tick() {
        for (ServerLevel level : levels.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            for (Entity entity : new ArrayList<>(level.entities)) {
                if (!(entity instanceof ServerPlayer) && !entity.isRemoved()) entity.tick();
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
            for (ServerPlayer player : new ArrayList<>(level.m_6907_())) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.tick();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
            updateSeen(level);
        }
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null) mc.f_91074_.follow();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Nothing runs between the client START and END events here, unlike the game's client
        // tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        mc.m_91106_().tick();
    }

    /** Every player in a level sees its other entities: the spawn packet and m_6457_ on the first sight, m_6452_ after. */
    private void updateSeen(ServerLevel level) {
        for (Entity entity : level.entities) {
            if (!(entity instanceof ServerPlayer)) seenBy.computeIfAbsent(entity, e -> new HashSet<>());
        }
        seenBy.entrySet().removeIf(seen -> {
            Entity entity = seen.getKey();
            if (entity.m_9236_() != level) return false;
            // There is no tracking range, so distance never hides an entity, unlike the game.
            List<ServerPlayer> viewers = entity.isRemoved() ? List.of() : level.m_6907_();
            for (ServerPlayer player : viewers) {
                if (seen.getValue().add(player)) {
                    player.f_8906_.m_9829_(entity.m_5654_());
                    entity.m_6457_(player);
                }
            }
            for (ServerPlayer player : List.copyOf(seen.getValue())) {
                if (!viewers.contains(player) && seen.getValue().remove(player)) entity.m_6452_(player);
            }
            return entity.isRemoved();
        });
    }

    public void save() {
        for (ServerLevel level : levels.values()) level.m_8895_().save();
    }

    public void print(PrintStream out) {
        out.println("Mod " + mod.getClass().getName());
        for (IForgeRegistry<?> registry : REGISTRIES) out.println("  registered: " + registry.entries.keySet());
        ModLoadingContext.get().configs.forEach((type, spec) -> out.println("  " + type + " config: "
                + spec.values.stream().map(v -> v.path + "=" + v.get()).toList()));
        out.println("  messages: " + Tkvm_dark_knight.PACKET_HANDLER.messages.keySet().stream().map(Class::getSimpleName).toList());
        RENDERERS.forEach((type, renderer) -> out.println("  renderer: " + type + " -> " + renderer.getClass().getSimpleName()));
        out.println("  subscribers: " + SUBSCRIBERS.stream().map(Class::getSimpleName).toList());
        for (ServerLevel level : levels.values()) {
            out.println("Level " + level.m_46472_() + ": anchors " + ArenaRegistry.getAnchors(level.m_46472_()));
            for (Entity entity : level.entities) {
                out.println("  " + entity.type + " at " + entity.m_20183_()
                        + (entity instanceof LivingEntity living ? ", health " + living.m_21223_() + "/" + living.m_21233_() : ""));
            }
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: GameHost <world folder> [ticks]");
            System.exit(2);
        }
        GameHost host = new GameHost(Path.of(args[0]));
        host.login("Player", 0.5, 64, 0.5);
        host.tick(args.length > 1 ? Integer.parseInt(args[1]) : 20);
        host.save();
        host.print(System.out);
    }
}
