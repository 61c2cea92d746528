/*
 * Builds click actions over Compose state. Kind 0 sets two states to one string and a third to
 * true. Any other kind removes one domain from the DpiSettings whitelist and passes the result to
 * WhitelistScreenKt.updateWhitelist.
 */
package app.pages;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ralnoren.netrix.data.DpiSettings;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SetActionLambda implements Function0 {
    public final int kind;
    public final String value;
    public final MutableState state;
    /**
     * What target and other must be depends on kind: two MutableStates for kind 0, and a
     * CoroutineScope and a Context otherwise. A mismatch throws ClassCastException on invoke.
     */
    public final Object target;
    public final Object other;

    public SetActionLambda(String value, MutableState state, Object target, Object other, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.target = target;
        this.other = other;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                ((MutableState) this.target).setValue(this.value);
                ((MutableState) this.other).setValue(Boolean.TRUE);
                break;
            default:
                MutableState mutableState = this.state;
                // Copies the whitelist into a new mutable set, so the current settings object is
                // not changed in place. For {a.com, b.com} and value a.com the set becomes
                // {b.com}. An absent value leaves the set as it is, but it is still passed on.
                Set whitelist = CollectionsKt.toMutableSet((Iterable) ((DpiSettings) mutableState.getValue()).getWhitelist());
                whitelist.remove(this.value);
                WhitelistScreenKt.updateWhitelist(
                    (CoroutineScope) this.target,
                    mutableState, (Context) this.other, whitelist
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
