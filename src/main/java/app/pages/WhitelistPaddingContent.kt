/*
 * Lays out the whitelist screen body inside the scaffold padding and, while dialogVisible is true,
 * shows the add/edit dialog over it. The list and the dialog share the same state holders: rows
 * set editTarget, hostInput and dialogVisible, and the dialog reads them to pick its labels. A
 * null editTarget means adding; otherwise the dialog edits that site, and its confirm button saves
 * through SaveWhitelistAction.
 */
package app.pages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

internal class WhitelistPaddingContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val editTarget: MutableState<String?>,
    private val hostInput: MutableState<String>,
    private val dialogVisible: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val settingsState: MutableState<DpiSettings>,
    private val sites: List<String>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The list builder is remembered by sites, scope and context only, so a change to the
        // other constructor arguments alone does not rebuild it.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            content = remember(sites, scope, context) { WhitelistListContent(scope, context, editTarget, hostInput, dialogVisible, errorMessage, settingsState, sites) },
        )
        // The dialog exists only while this flag is true. Both onDismissRequest and the cancel
        // slot clear it.
        if (dialogVisible.value) {
            // Example: editing "a.com" leaves editTarget non-null, giving the edit-site title and
            // a save label. Adding gives the add-site title and an add label.
            val title = if (editTarget.value == null) stringResource(R.string.whitelist_add_site) else stringResource(R.string.whitelist_edit_site)
            val confirmLabel = if (editTarget.value == null) stringResource(R.string.whitelist_add) else stringResource(R.string.whitelist_save)
            // A fresh SaveWhitelistAction is built on each composition, and it reads the state
            // values at click time. The text slot edits hostInput through DialogSlotContent kind
            // 1.
            AlertDialog(
                onDismissRequest = {
                    dialogVisible.value = false
                },
                confirmButton =
                    {
                        TextButton(
                            onClick = SaveWhitelistAction(hostInput, settingsState, editTarget, scope, context, dialogVisible),
                        ) {
                            Text(confirmLabel)
                        }
                    },
                dismissButton = {
                    DialogSlotContent(dialogVisible, 0)()
                },
                title = { Text(title) },
                text = {
                    DialogSlotContent(hostInput, 1)()
                },
            )
        }
    }
}
