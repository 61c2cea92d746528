/*
 * Composes the settings screen as a full-size lazy column that takes the scaffold's padding and
 * spaces items 24 dp apart. The item list comes from a SettingsListBuilder, which gets the scope,
 * context, settings state, URI handler, version label and whitelist callback.
 */
package app.pages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

public class SettingsScreenContent(
        val scope: CoroutineScope,
        val context: Context,
        val settingsState: MutableState<DpiSettings>,
        val uriHandler: UriHandler,
        val versionLabel: String,
        val onOpenWhitelist: () -> Unit,
) {

    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        val spacing = Arrangement.spacedBy(24.dp)
        // The list content is rebuilt only when one of these inputs changes
        val content = remember(scope, context, onOpenWhitelist, uriHandler) {
            SettingsListBuilder(scope, context, settingsState, uriHandler, versionLabel, onOpenWhitelist)
        }
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = paddingValues,
                verticalArrangement = spacing,
                content = content,
        )
    }
}
