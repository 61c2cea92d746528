package app.pages;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scoped text content: kind 0 the closing label of the Settings list, any other kind a button's
 * label. The scope argument is not read.
 */
public final class ComposableLabel implements Function3 {
    public final String text;
    public final int kind;

    public ComposableLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (this.kind == 0) {
                SettingsItemsKt.ClosingLabel(this.text, composer, 0);
            } else {
                ComposeCalls.text(this.text, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
