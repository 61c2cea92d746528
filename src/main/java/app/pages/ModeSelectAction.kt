/*
 * Turns a numeric mode into one settings change and hands the result to applyDpiSettings, together
 * with the coroutine scope, context and state it was built with. Each call reads
 * settingsState.value at that moment, so the new settings build on whatever is current when the
 * action runs, not when it was created. Mode 0 starts over from a fresh DpiSettings(), modes 1 to
 * 6 change only the theme, and every other mode changes only the desync method.
 */
package app.pages

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.AppTheme
import com.ralnoren.netrix.data.DesyncMethod
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

class ModeSelectAction(
    private val mode: Int,
    private val host: CoroutineScope,
    private val context: Context,
    private val settingsState: MutableState<DpiSettings>
) : () -> Unit {

    /**
     * Builds the mode 0 action, which replaces every setting with the DpiSettings() defaults; its
     * argument order differs from the primary constructor, with settingsState before context.
     */
    constructor(
        host: CoroutineScope,
        settingsState: MutableState<DpiSettings>,
        context: Context,
    ) : this(0, host, context, settingsState)

    override fun invoke() {
        when (mode) {
            0 -> {
                val next = DpiSettings()
                applyDpiSettings(host, settingsState, context, next)
            }
            1 -> {
                val next = settingsState.value.copy(theme = AppTheme.SYSTEM)
                applyDpiSettings(host, settingsState, context, next)
            }
            2 -> {
                val next = settingsState.value.copy(theme = AppTheme.AMOLED)
                applyDpiSettings(host, settingsState, context, next)
            }
            3 -> {
                val next = settingsState.value.copy(theme = AppTheme.OCEAN)
                applyDpiSettings(host, settingsState, context, next)
            }
            4 -> {
                val next = settingsState.value.copy(theme = AppTheme.FOREST)
                applyDpiSettings(host, settingsState, context, next)
            }
            5 -> {
                val next = settingsState.value.copy(theme = AppTheme.SUNSET)
                applyDpiSettings(host, settingsState, context, next)
            }
            6 -> {
                val next = settingsState.value.copy(theme = AppTheme.LAVENDER)
                applyDpiSettings(host, settingsState, context, next)
            }
            7 -> {
                val next = settingsState.value.copy(desyncMethod = DesyncMethod.SPLIT)
                applyDpiSettings(host, settingsState, context, next)
            }
            8 -> {
                val next = settingsState.value.copy(desyncMethod = DesyncMethod.DISORDER)
                applyDpiSettings(host, settingsState, context, next)
            }
            else -> {
                // Any mode not matched above, such as 9 or -1, ends here and selects FAKE.
                val next = settingsState.value.copy(desyncMethod = DesyncMethod.FAKE)
                applyDpiSettings(host, settingsState, context, next)
            }
        }
    }
}
