/*
 * Each invoke repeats the original screen call with the callbacks and flags captured at
 * construction, so a recomposition sees the same arguments as the first composition.
 */
package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one of two screens with the same pair of callbacks. Kind 0 is the home screen, and any
 * other kind is the settings screen.
 */
public final class SectionDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Always passed as the first callback argument; both screens take the two callbacks in the
     * same order.
     */
    public final Function0 first;
    public final Function0 second;
    /**
     * Changed flags of the original call, reused on every restart.
     */
    public final int changed;

    /**
     * Constructor order is first, second, changed, kind, which differs from the field order.
     */
    public SectionDispatchLambda(Function0 first, Function0 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the force bit, so the restarted screen runs instead of
                // skipping. The new changed argument is only unboxed, so a null throws
                // NullPointerException.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.HomeScreen(this.first, this.second, composer, updatedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.SettingsScreen(this.first, this.second, composer, updatedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
