/*
 * Restarts one of four screen-level composables with the same captured content callback. Kind 0 is
 * the log screen, 1 the back-navigation screen, 2 the whitelist add-site card and any other kind
 * the whitelist screen. Compose calls invoke when that composable's scope needs recomposing.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
    public final int kind;
    public final Function0 content;
    /**
     * Flags from the original call, reused on every restart.
     */
    public final int changed;

    /**
     * Arguments arrive as changed, kind, content, which is not the field order. Swapping the two
     * ints still compiles and silently picks the wrong screen.
     */
    public ScreenContentDispatcher(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 0 of the saved flags so the restarted composable is forced to run. The
                // fresh changed argument is only unboxed, and a null there throws
                // NullPointerException.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LogScreenKt.logScreen(this.content, composer, updatedFlags);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackNavScreenKt.BackNavScreen(this.content, composer, updatedFlags);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WhitelistScreenKt.addSiteCard(this.content, composer, updatedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WhitelistScreenKt.whitelistScreen(this.content, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
