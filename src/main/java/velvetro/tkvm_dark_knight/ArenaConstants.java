/*
 * Shared arena distances; each _SQR field is the square of its partner radius, 31 × 31 = 961 and
 * 35 × 35 = 1225.
 */
package velvetro.tkvm_dark_knight;

public final class ArenaConstants {
    public static final double ARENA_RADIUS           = 31.0;
    public static final double TARGET_LEASH_RADIUS    = 31.0;
    public static final double TARGET_LEASH_RADIUS_SQR = 961.0;
    public static final double MUSIC_RADIUS           = 31.0;
    public static final double BOSS_WANDER_LIMIT      = 35.0;
    public static final double BOSS_WANDER_LIMIT_SQR  = 1225.0;

    private ArenaConstants() {}
}
