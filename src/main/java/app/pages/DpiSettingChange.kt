/*
 * Builds a one-argument callback that changes a single field of the DPI settings held in
 * settingsState and hands the result to applyDpiSettings with the stored scope and context. The
 * mode chosen at construction picks both the field and the value type p1 is cast to. Each branch
 * reads the current value, makes a copy with one or two positional arguments replaced, and passes
 * that copy on. Fields left out of the copy keep their current values through the data-class copy
 * defaults.
 */
package app.pages

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

// Each mode replaces one DpiSettings property (by its constructor position) and keeps the others.
public class DpiSettingChange(
    val mode: Int,
    val scope: CoroutineScope,
    val context: Context,
    val settingsState: MutableState<DpiSettings>,
) : Function1<Any?, Unit> {
    /**
     * A p1 of the wrong type for the mode throws ClassCastException before the state is read, and
     * nothing is applied. Mode 0 replaces position 10, 1 replaces 9, 2 replaces 21, 3 replaces 11,
     * 4 replaces 14, 5 replaces 15, 6 replaces 12, 7 replaces 13, 8 replaces 17, 9 replaces 18 and
     * 19, 10 replaces 20, and any other mode replaces position 4.
     */
    public override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Components 1 to 9 are passed through unchanged, so the Boolean lands in position
                // 10. Later positions fall back to copy defaults, which are the current values.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            1 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Only eight components are passed through, so this Boolean fills position 9
                // rather than 10.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            2 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // All of the first twenty components are passed through, so the Boolean fills
                // position 21.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), current.component14(), current.component15(), current.component16(),
                    current.component17(), current.component18(), current.component19(), current.component20(),
                    booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            3 -> {
                // The Float comes from a continuous control, and toInt truncates toward zero. For
                // example, 7.9f is stored as 7 and -0.5f as 0.
                val floatValue = p1 as Float
                val current = settingsState.value
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), floatValue.toInt(),
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            4 -> {
                val floatValue = p1 as Float
                val current = settingsState.value
                // The value is also truncated, but it lands in position 14, after three
                // carried-over components that mode 3 leaves to the defaults.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), floatValue.toInt(),
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            5 -> {
                val value = p1 as String
                val current = settingsState.value
                // The String is stored as given in position 15, with no trimming or validation
                // before it is applied.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), current.component14(), value,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            6 -> {
                val floatValue = p1 as Float
                val current = settingsState.value
                // Position 12 holds a Long, so the Float is truncated with toLong. For example,
                // 1500.6f becomes 1500.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), floatValue.toLong(),
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            7 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Same pattern as mode 0, but the Boolean fills position 13.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            8 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Sixteen components are carried over, so the Boolean fills position 17.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), current.component14(), current.component15(), current.component16(),
                    booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            9 -> {
                // Two fields change together: the primary address goes in position 18 and its
                // derived secondary in position 19. Any primary other than the two listed strings,
                // including an empty one, gets the last fallback address.
                val primary = p1 as String
                // Secondary address that pairs with the chosen primary server
                val secondary = if (primary == "94.140.14.14") "94.140.15.15"
                        else if (primary == "76.76.2.2") "76.76.10.2" else "1.0.0.1"
                val current = settingsState.value
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), current.component14(), current.component15(), current.component16(),
                    current.component17(), primary, secondary,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            10 -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Nineteen components are carried over, so the Boolean fills position 20, just
                // before the field that mode 2 sets.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), current.component4(),
                    current.component5(), current.component6(), current.component7(), current.component8(),
                    current.component9(), current.component10(), current.component11(), current.component12(),
                    current.component13(), current.component14(), current.component15(), current.component16(),
                    current.component17(), current.component18(), current.component19(), booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
            else -> {
                val booleanValue = p1 as Boolean
                val current = settingsState.value
                // Every unlisted mode, negative ones included, ends up here and sets position 4
                // from a Boolean.
                val settings = current.copy(
                    current.component1(), current.component2(), current.component3(), booleanValue,
                )
                applyDpiSettings(scope, settingsState, context, settings)
            }
        }
    }
}
