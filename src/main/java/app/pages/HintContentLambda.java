package app.pages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.pages.ComposeCalls;

import com.ralnoren.netrix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Scoped content of Home; kind 1 (the only one used) is the hint under the toggle. The scope
 * argument is not read.
 */
public final class HintContentLambda implements Function3 {
    public final int kind;

    public HintContentLambda(int kind) {
        this.kind = kind;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeCalls.text(StringResources_androidKt.stringResource(R.string.home_hint, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
