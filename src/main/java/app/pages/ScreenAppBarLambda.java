/*
 * Composes the top-bar pieces of three screens, picked by kind. Kind 0 is the log screen's back
 * button and kind 1 the log screen's top app bar. Kind 2 is the settings back button and every
 * other kind the whitelist back button. Kind 1 nests a kind-0 instance as the bar's navigation
 * content and passes it the same onBack callback. Every branch follows the same steps: a skip
 * check, an optional trace start, one composable call and a matching trace end.
 */
package app.pages;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenAppBarLambda implements Function2 {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own cases.
     */
    public final int kind;
    /**
     * Click handler for every back button. It is handed to IconButton or to the nested instance
     * and is never called by this class directly.
     */
    public final Function0 onBack;

    public ScreenAppBarLambda(int i, Function0 onBack) {
        this.kind = i;
        this.onBack = onBack;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed equal 2, as with changed = 2 or 6, the first
                // argument is false and the composer may skip. With 0 or 1 the first argument is
                // true and the body runs. Bit 0 is also passed on as the force flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Tracing is recorded only while a trace is active. Each traceEventStart is
                    // paired with a traceEventEnd on the same path, so the events stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-699646407, changed, -1, "com.ralnoren.netrix.ui.screens.LogScreen.<anonymous>.<anonymous> (LogScreen.kt:61)");
                    }
                    // onBack becomes the click action and the log back-icon singleton becomes the
                    // button content.
                    IconButtonKt.IconButton(
                        this.onBack,
                        null,
                        false,
                        null,
                        null,
                        null,
                        (Function2) LogComposables.logBackIconLambda,
                        composer,
                        1572864,
                        62
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    // Skipping still has to close the group, so that the composer's slot positions
                    // match what was composed before.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-860032833, changed, -1, "com.ralnoren.netrix.ui.screens.LogScreen.<anonymous> (LogScreen.kt:58)");
                    }
                    // Builds the log top bar from the log title singleton and a remembered kind-0
                    // instance as navigation content. rememberComposableLambda keeps one wrapper
                    // per composition position and updates its block on each pass. The wrapper is
                    // therefore reused while the nested lambda still sees the current onBack. Its
                    // key matches the trace key of case 0.
                    ComposeCalls.topAppBar((Function2) LogComposables.logTitleLambda, (Function2) ComposableLambdaKt.rememberComposableLambda(-699646407, true, new ScreenAppBarLambda(0, this.onBack), composer, 54), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1681509844, changed, -1, "com.ralnoren.netrix.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:77)");
                    }
                    // Same as case 0 but with the settings back icon.
                    IconButtonKt.IconButton(
                        this.onBack,
                        null,
                        false,
                        null,
                        null,
                        null,
                        (Function2) SettingsComposables.settingsBackIconLambda,
                        composer,
                        1572864,
                        62
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Every kind above 2 lands here, with the whitelist's back icon.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1951228047, changed, -1, "com.ralnoren.netrix.ui.screens.WhitelistScreen.<anonymous>.<anonymous>.<anonymous> (WhitelistScreen.kt:97)");
                    }
                    // Negative kinds also land here, since only 0, 1 and 2 have cases. The icon is
                    // the whitelist singleton.
                    IconButtonKt.IconButton(
                        this.onBack,
                        null,
                        false,
                        null,
                        null,
                        null,
                        (Function2) WhitelistComposables.whitelistBackIconLambda,
                        composer,
                        1572864,
                        62
                    );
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
