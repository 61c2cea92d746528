/*
 * Receives DpiSettings values from a flow and writes each one into a Compose MutableState, so
 * screens that read that state recompose with the newest settings.
 */
package app.pages;

import androidx.compose.runtime.MutableState;

import com.ralnoren.netrix.data.DpiSettings;
import com.ralnoren.netrix.vpn.LogManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DpiSettingsCollector implements FlowCollector {
    public final int kind;
    public final MutableState settingsState;

    public DpiSettingsCollector(MutableState mutableState, int i) {
        this.kind = i;
        this.settingsState = mutableState;
    }

    @Override // FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Kind 0 also turns the global LogManager on or off from the settings' log flag, so
        // logging follows every new emission. Any other kind updates only the state.
        switch (this.kind) {
            case 0:
                // A value that is not a DpiSettings throws ClassCastException here.
                DpiSettings dpiSettings = (DpiSettings) value;
                this.settingsState.setValue(dpiSettings);
                LogManager.INSTANCE.setEnabled(dpiSettings.getEnableLogs());
                break;
            default:
                this.settingsState.setValue((DpiSettings) value);
                break;
        }
        // Returns at once without suspending.
        return Unit.INSTANCE;
    }
}
