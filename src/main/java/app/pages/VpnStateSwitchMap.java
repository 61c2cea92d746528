/*
 * Filled once at class load: DISCONNECTED, ERROR, CONNECTED and CONNECTING get 1 to 4 in that
 * order, and any other state keeps 0.
 */
package app.pages;

import com.ralnoren.netrix.data.VpnState;

// Maps VpnState ordinals to switch case labels.
public abstract class VpnStateSwitchMap {
    public static final int[] $SwitchMap$com$enki$netrix$data$VpnState;

    static {
        // Sized from the enum loaded at run time, so every ordinal is a valid index.
        int[] map = new int[VpnState.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialization.
        try {
            map[VpnState.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnState.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VpnState.CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$enki$netrix$data$VpnState = map;
    }
}
