/*
 * Renders one row of a lazy list: invoke looks up the string at the given index, builds or reuses
 * two remembered SetActionLambda callbacks, and hands the string and both callbacks to
 * WhitelistScreenKt.whitelistItem. The first callback (variant 0) captures selected, expanded and
 * editing and is rebuilt only when the string changes. The second (variant 1) captures deleting,
 * coroutineScope and context.
 */
package app.pages;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

// Item content for a lazy list of strings, with a select and a delete callback per entry.
public final class LazyPageItem implements Function4 {
    public final MutableState editing;
    public final MutableState expanded;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final List items;
    public final MutableState selected;
    public final MutableState deleting;

    public LazyPageItem(List items, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.items = items;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.selected = mutableState;
        this.expanded = mutableState2;
        this.editing = mutableState3;
        this.deleting = mutableState4;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1-2 of the flags describe the scope argument; when the caller left them at 0,
        // composer.changed decides, setting 4 for changed and 2 for unchanged. Bits 4-5 do the
        // same for the index, with 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Worked case: scope unchanged (2), index unchanged (16), bit 128 set by the caller and
        // bit 0 clear give 146 under mask 147, so the row is skipped; a changed index sets 32
        // instead of 16, the masked value drops to 130, and the body runs.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within items, or get throws.
            final String str = (String) this.items.get(intValue);
            // Paired with endReplaceGroup below; the two rememberedValue reads are positional, so
            // adding or reordering remember steps between them changes which slot each one reads.
            composer.startReplaceGroup(532950472);
            boolean changed = composer.changed(str);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means this row is being composed for the first time.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                MutableState mutableState = this.editing;
                MutableState mutableState2 = this.selected;
                MutableState mutableState3 = this.expanded;
                rememberedValue = new SetActionLambda(str, mutableState2, mutableState3, mutableState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = composer.changed(str);
            CoroutineScope coroutineScope = this.coroutineScope;
            // Keyed on the string and on the identity of coroutineScope and context. The deleting
            // state is captured but is not a key.
            boolean changedInstance = changed2 | composer.changedInstance(coroutineScope);
            Context context = this.context;
            boolean changedInstance2 = changedInstance | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                MutableState mutableState4 = this.deleting;
                SetActionLambda setActionLambda = new SetActionLambda(str, mutableState4, coroutineScope, context, 1);
                composer.updateRememberedValue(setActionLambda);
                rememberedValue2 = setActionLambda;
            }
            // Changed flags of 0 leave whitelistItem to compare its own arguments.
            WhitelistScreenKt.whitelistItem(str, function0, (Function0) rememberedValue2, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the row's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
