/*
 * Restarts the settings label row. When Compose asks for a recomposition, invoke calls
 * SettingsScreenKt.LabelRow again with the label, slider value, range, change callback and value
 * text captured at construction.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelRowContent implements Function2 {
    public final String label;
    public final float value;
    public final ClosedFloatingPointRange valueRange;
    public final Function1 onValueChange;
    public final String valueText;
    public final int flags;

    public LabelRowContent(String label, float value, ClosedFloatingPointRange valueRange, Function1 onValueChange, String valueText, int flags) {
        this.label = label;
        this.value = value;
        this.valueRange = valueRange;
        this.onValueChange = onValueChange;
        this.valueText = valueText;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        // Dereferences the boxed argument, so a null throws NullPointerException. Its value is
        // otherwise unused, and the captured flags are used instead.
        num.getClass();
        // Sets bit 0 of the captured flags before updating them. This is the bit that the skip
        // checks in this package pass to shouldExecute as changed & 1, so the restarted call is
        // forced to run rather than skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SettingsScreenKt.LabelRow(this.label, this.value, this.valueRange, this.onValueChange, this.valueText, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
