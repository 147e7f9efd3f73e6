/*
 * Builds two Forge config specs in a static block. SPEC holds the boss's max health inside the
 * dark_knight section, with default 800 and a range of 1 through 1,000,000. CLIENT_SPEC holds the
 * arena music toggle, default true.
 */
package velvetro.tkvm_dark_knight;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.DoubleValue DARK_KNIGHT_MAX_HEALTH;
    static final ForgeConfigSpec SPEC;

    private static final ForgeConfigSpec.Builder CLIENT_BUILDER;
    public static final ForgeConfigSpec.BooleanValue ENABLE_ARENA_MUSIC;
    static final ForgeConfigSpec CLIENT_SPEC;

    static {
        BUILDER.push("dark_knight");
        DARK_KNIGHT_MAX_HEALTH = BUILDER
                .comment("Max health of the Dark Knight boss.")
                .defineInRange("darkKnightMaxHealth", 800.0, 1.0, 1_000_000.0);
        BUILDER.pop();
        SPEC = BUILDER.build();
        // This is a separate builder, so enableArenaMusic sits at the top of the client spec
        // rather than under dark_knight.
        CLIENT_BUILDER = new ForgeConfigSpec.Builder();

        ENABLE_ARENA_MUSIC = CLIENT_BUILDER
                .comment("Music Toggle in case you want your own custom theme.")
                .define("enableArenaMusic", true);

        CLIENT_SPEC = CLIENT_BUILDER.build();
    }
}
