package app.pages

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

class RootModeSectionLambda(private val coroutineScope: CoroutineScope, private val context: Context, private val dpiSettingsState: MutableState<DpiSettings>, private val rootAvailable: Boolean, private val daemonFound: Boolean) {
    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.root_mode)
        // the description explains why root mode can't be enabled, if it can't
        val description = if (!rootAvailable) R.string.root_required else if (daemonFound) R.string.root_mode_desc else R.string.daemon_not_found
        // The switch shows on only when the stored flag is set and root and the daemon are both
        // available. The callback is rebuilt only when coroutineScope or context changes.
        SettingsToggleItem(Icons.Filled.AdminPanelSettings, title, stringResource(description), dpiSettingsState.value.useRootMode && rootAvailable && daemonFound, remember(coroutineScope, context) { RootModeSwitchAction(coroutineScope, context, dpiSettingsState, rootAvailable, daemonFound) })
        // Logging is independent of root, so this toggle reflects enableLogs alone.
        SettingsToggleItem(Icons.Filled.BugReport, stringResource(R.string.logging), stringResource(R.string.logging_desc), dpiSettingsState.value.enableLogs, remember(coroutineScope, context) { DpiSettingChange(2, coroutineScope, context, dpiSettingsState) })
    }
}
