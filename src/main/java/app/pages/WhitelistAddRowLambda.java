/*
 * Composes the whitelist screen's add row as a text button whose label is the captured title and
 * whose click runs a SaveWhitelistAction. The action is built from the whitelist, domain, error
 * and busy states plus the coroutine scope and context. It is kept in the composition so that
 * later passes reuse it. It is rebuilt only when the scope or context instance changes, or when
 * nothing has been remembered yet.
 */
package app.pages;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class WhitelistAddRowLambda implements Function2 {
    public final CoroutineScope store;
    public final Context context;
    public final MutableState whitelistState;
    public final MutableState domainsState;
    public final MutableState errorState;
    public final MutableState busyState;
    public final String title;

    public WhitelistAddRowLambda(CoroutineScope store, Context context, MutableState whitelistState, MutableState domainsState, MutableState errorState, MutableState busyState, String title) {
        this.store = store;
        this.context = context;
        this.whitelistState = whitelistState;
        this.domainsState = domainsState;
        this.errorState = errorState;
        this.busyState = busyState;
        this.title = title;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs unless the low bits of changed are 2 and the composer agrees to skip. A
        // skip passes over the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284197385, changed, -1, "com.ralnoren.netrix.ui.screens.WhitelistScreen.<anonymous>.<anonymous> (WhitelistScreen.kt:191)");
            }
            CoroutineScope store = this.store;
            boolean storeChanged = composer.changedInstance(store);
            Context context = this.context;
            // Uses the non-short-circuit | so both changedInstance calls run on every pass. Each
            // call reads a composer slot, and skipping the second would shift the slots read after
            // it.
            boolean invalid = storeChanged | composer.changedInstance(context);
            MutableState mutableState = this.errorState;
            Object rememberedValue = composer.rememberedValue();
            // Empty means this position has no remembered value yet, as on the first composition.
            // The four states are not compared, so a new state object alone keeps the older
            // action.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                SaveWhitelistAction saveWhitelistAction = new SaveWhitelistAction(
                    this.whitelistState, this.domainsState, mutableState,
                    store, context, this.busyState
                );
                composer.updateRememberedValue(saveWhitelistAction);
                rememberedValue = saveWhitelistAction;
            }
            // The remembered action is the click handler, and a remembered ComposableLabel with
            // variant 1 shows the title.
            ButtonKt.TextButton(
                (Function0) rememberedValue,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1380904948, true, new ComposableLabel(this.title, 1), composer, 54),
                composer,
                805306368,
                510
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still closes the group, so later slots stay aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
