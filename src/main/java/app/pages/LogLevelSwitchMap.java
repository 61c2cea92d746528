/*
 * Filled once at class load: ERROR, WARN and BYPASS get 1, 2 and 3, and any other level keeps 0.
 */
package app.pages;

import com.ralnoren.netrix.vpn.LogManager;

// Maps LogManager.Level ordinals to switch case labels.
public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$com$enki$netrix$vpn$LogManager$Level;

    static {
        // Sized from the enum loaded at run time, so every ordinal is a valid index.
        int[] map = new int[LogManager.Level.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and that slot
        // stays 0, so class initialization still succeeds.
        try {
            map[LogManager.Level.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogManager.Level.WARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LogManager.Level.BYPASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$enki$netrix$vpn$LogManager$Level = map;
    }
}
