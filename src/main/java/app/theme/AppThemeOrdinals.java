/*
 * Builds, once at class load, a table from AppTheme ordinals to the fixed numbers 1 through 6.
 */
package app.theme;

import com.ralnoren.netrix.data.AppTheme;

/** Maps each AppTheme ordinal to its case index for switch statements. */
public abstract class AppThemeOrdinals {
    public static final int[] $SwitchMap$com$enki$netrix$data$AppTheme;

    static {
        // Sized by the live enum, so every ordinal indexes in bounds and unlisted constants keep
        // 0.
        int[] cases = new int[AppTheme.values().length];
        try {
            // Each entry has its own try, so a theme constant missing at run time is skipped and
            // its slot stays 0, which matches no case.
            cases[AppTheme.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AppTheme.AMOLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AppTheme.OCEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AppTheme.FOREST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AppTheme.SUNSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[AppTheme.LAVENDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$enki$netrix$data$AppTheme = cases;
    }
}
