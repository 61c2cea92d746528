/*
 * Composes a single text item for two places, picked by variant. Variant 0 is an option label in
 * the settings screen's single-choice row, and any other value is a text on the whitelist screen.
 * Both branches make the same ComposeCalls.text call on the captured string and differ only in
 * trace key and label.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int variant;
    public final String text;

    public TextContentLambda(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The text can be skipped only when the low two bits of changed are 2, and bit 0
                // is passed as the force flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1063878821, changed, -1, "com.ralnoren.netrix.ui.screens.SingleChoiceRow.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:506)");
                    }
                    ComposeCalls.text(this.text, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    // Closing the group without composing keeps the slot table aligned with the
                    // previous pass.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-229409285, changed, -1, "com.ralnoren.netrix.ui.screens.WhitelistScreen.<anonymous>.<anonymous> (WhitelistScreen.kt:171)");
                    }
                    // Identical to variant 0 apart from the trace key, so a change to how the text
                    // is drawn has to be made in both branches.
                    ComposeCalls.text(this.text, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
