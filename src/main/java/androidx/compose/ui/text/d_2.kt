/*
 * Bundles many two-argument functions behind one Function2, and caseId picks the body on each
 * invoke. Cases 0 through 21 cast the first argument to a SaverScope and the second to a text or
 * style type, then pass both to a matching save function. Cases 22 to 28 are small equality,
 * counting and folding steps over values and f_2 elements. Any other caseId emits a composable
 * row. The only field is caseId, so an instance holds no state between calls, and an argument of
 * the wrong type for the chosen case fails with a ClassCastException.
 */
package androidx.compose.ui.text

import a3.r1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import f2.b_2
import f2.f_2
import f2.h_2
import f2.i_2
import f3.x

// Two-argument lambdas merged into one class; caseId selects the body.
class d_2(val caseId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            // Cases 0 to 21 do no work of their own: they only narrow the argument types and
            // return whatever the called function gives back.
            0 -> N(p1 as SaverScope, p2 as TextUnit)
            1 -> t(p1 as SaverScope, p2 as androidx.compose.ui.text.LinkAnnotation.Clickable)
            2 -> u(p1 as SaverScope, p2 as TextUnitType)
            3 -> K(p1 as SaverScope, p2 as Offset)
            4 -> Q(p1 as SaverScope, p2 as androidx.compose.ui.text.AnnotatedString.Range)
            5 -> M(p1 as SaverScope, p2 as LocaleList)
            6 -> a0(p1 as SaverScope, p2 as Locale)
            7 -> l(p1 as SaverScope, p2 as LineHeightStyle)
            8 -> O(p1 as SaverScope, p2 as androidx.compose.ui.text.style.LineHeightStyle.Alignment)
            9 -> R(p1 as SaverScope, p2 as androidx.compose.ui.text.style.LineHeightStyle.Trim)
            10 -> V(p1 as SaverScope, p2 as androidx.compose.ui.text.style.LineHeightStyle.Mode)
            11 -> r(p1 as SaverScope, p2 as VerbatimTtsAnnotation)
            12 -> e0(p1 as SaverScope, p2 as ParagraphStyle)
            13 -> H(p1 as SaverScope, p2 as UrlAnnotation)
            14 -> j(p1 as SaverScope, p2 as SpanStyle)
            15 -> s(p1 as SaverScope, p2 as TextLinkStyles)
            16 -> d(p1 as SaverScope, p2 as PlatformParagraphStyle)
            17 -> i(p1 as SaverScope, p2 as EmojiSupportMatch)
            18 -> g(p1 as SaverScope, p2 as LineBreak)
            19 -> e(p1 as SaverScope, p2 as TextMotion)
            20 -> c(p1 as SaverScope, p2 as androidx.compose.ui.text.style.TextMotion.Linearity)
            21 -> TextFieldValue.a(p1 as SaverScope, p2 as TextFieldValue)
            // Uses ==, so two nulls compare equal; otherwise the first argument's equals decides.
            22 -> p1 == p2
            // Fails with ClassCastException if the first argument is not an Int; for example, 4
            // gives 5.
            23 -> p1 as Int + 1
            24 -> {
                val acc = p1 as String
                val element = p2 as f_2
                // An empty accumulator yields just the element's text, so no leading separator
                // appears; folding A and then B gives "A" and then "A, B".
                if (acc.length == 0) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            25 -> {
                // Adds an element to a context, keeping the interceptor element last.
                val acc = p1 as h_2
                val element = p2 as f_2
                // Removing the element's key first means an element with the same key replaces the
                // earlier one instead of appearing twice.
                val removed = acc.minusKey(element.key)
                // If nothing else is left, the element is returned alone with no b_2 wrapper.
                if (removed === i_2.b) {
                    element
                } else {
                    // Looks up the f2.d_2.b entry in what remains; when that entry is absent, the
                    // element is simply paired with the rest.
                    val interceptor = removed[f2.d_2.b] as f2.e_2?
                    if (interceptor == null) {
                        b_2(element, removed)
                    } else {
                        // When the entry is present it is removed and attached again as the outer
                        // left part, so it keeps a fixed position however many elements are added;
                        // if nothing else remains, the result is b_2(interceptor, element).
                        val left = removed.minusKey(f2.d_2.b)
                        if (left === i_2.b) {
                            b_2(interceptor, element)
                        } else {
                            b_2(interceptor, b_2(element, left))
                        }
                    }
                }
            }
            26 -> {
                val element = p2 as f_2
                if (element is r1_2<*>) {
                    // A non-Int accumulator counts as 1, and an accumulator of 0 returns the
                    // element itself; for example, accumulator 2 with an r1_2 element gives 3,
                    // while other element types leave the accumulator unchanged.
                    val count = if (p1 is Int) p1 else 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            27 -> {
                val found = p1 as r1_2<*>?
                val element = p2 as f_2
                // Keeps the first r1_2 found: once the accumulator is non-null, later elements are
                // ignored, and the result stays null when no element is an r1_2.
                if (found != null) found else if (element is r1_2<*>) element else null
            }
            28 -> {
                // Updates each thread context element and records its previous state.
                val state = p1 as x
                val element = p2 as f_2
                if (element is r1_2<*>) {
                    val threadElement = element as r1_2<Any?>
                    // The value returned here goes into state.b and the element into state.c, both
                    // at slot state.d, and then state.d advances by one. This keeps the two arrays
                    // aligned index by index, and both must have room for every r1_2 element
                    // folded.
                    val oldValue = threadElement.updateThreadContext(state.a)
                    val values = state.b
                    val index = state.d
                    values[index] = oldValue
                    val elements = state.c
                    state.d = index + 1
                    elements[index] = threadElement
                }
                // The same state object is returned for every element, so the fold threads one
                // mutable instance through all of them.
                state
            }
            else -> {
                // Home screen title row: app icon followed by the app name.
                val composer = p1 as Composer
                val changed = p2 as Int
                // Asks to run the body unless the low two bits of changed equal 2. Changed 2 gives
                // false with a zero force bit, which lets the composer skip to the group end; 0, 1
                // and 3 all request execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -944461579,
                            changed,
                            -1,
                            "com.ralnoren.netrix.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-944461579.<anonymous> (HomeScreen.kt:98)"
                        )
                    }
                    // The measure policy, key hash, local map and materialized modifier are read
                    // before the node starts, so they can be written into it through the updater.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused. The endNode call must close this node after its
                    // three children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    androidx.compose.animation.a_2.y(nodeCompanion, updater, policy, updater, localMap)
                    Updater.set_impl_2(
                        updater,
                        modifier,
                        androidx.compose.animation.a_2.t(nodeCompanion, updater, hashCode, updater)
                    )
                    // Children go into the row in order: a 32 dp icon with no content description,
                    // tinted with the theme's primary color, then a 12 dp spacer, then bold text
                    // from a string resource.
                    IconKt.Icon_ww6aTOc_3(
                        PainterResources_androidKt.painterResource(com.ralnoren.netrix.R.drawable.ic_netrix, composer, 0),
                        null,
                        Modifier.size(32.dp),
                        MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).primary,
                        composer,
                        Painter.`$stable` or 0x1b0,
                        0
                    )
                    SpacerKt.Spacer(Modifier.width(12.dp), composer, 6)
                    TextKt.Text_Nvy7gAk(
                        StringResources_androidKt.stringResource(com.ralnoren.netrix.R.string.app_name, composer, 0),
                        null, 0L, null, 0L, null, FontWeight.Bold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                    )
                    composer.endNode()
                    // The trace end is guarded the same way as the trace start, so the two stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer moves past the whole group and the row from the
                    // last composition remains.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
