package androidx.compose.material3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.pages.DpiSettingChange
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

/** The root-mode switch: it writes useRootMode only when root and the daemon are both there. */
class x8(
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
