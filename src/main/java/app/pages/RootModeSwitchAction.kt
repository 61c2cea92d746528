package app.pages

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

/** The root-mode switch: it writes useRootMode only when root and the daemon are both there. */
class RootModeSwitchAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val settingsState: MutableState<DpiSettings>,
    private val rootAvailable: Boolean,
    private val daemonFound: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (rootAvailable && daemonFound) {
            DpiSettingChange(11, scope, context, settingsState)(checked)
        }
    }
}
