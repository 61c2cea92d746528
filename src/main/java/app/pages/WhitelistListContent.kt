/*
 * Emits the whitelist screen's rows into a LazyListScope. The order is an add card, then either an
 * empty-state message or one WhitelistItem per site, then a status row. The shared state holders
 * are only passed through to the items or written by the add card, so the dialog they drive opens
 * from whichever row is clicked.
 */
package app.pages

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

/** Builds the LazyColumn content for the whitelist screen. */
internal class WhitelistListContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val editTarget: MutableState<String?>,
    private val hostInput: MutableState<String>,
    private val dialogVisible: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val settingsState: MutableState<DpiSettings>,
    private val sites: List<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            addSiteCard {
                // A null edit target marks the dialog as adding, so saving removes no entry.
                // Clearing the input starts the field empty.
                editTarget.value = null
                hostInput.value = ""
                dialogVisible.value = true
            }
        }
        // The message appears only when there are no sites and errorMessage is non-empty. With no
        // sites and an empty message, items over an empty list emits nothing, leaving just the add
        // card and the status row.
        if (sites.isEmpty() && errorMessage.value.isNotEmpty()) {
            listScope.item { whitelistMessage(R.string.whitelist_empty_subtitle, null) }
        } else {
            listScope.items(sites) { site ->
                WhitelistItem(
                    site = site,
                    scope = scope,
                    context = context,
                    editTarget = editTarget,
                    hostInput = hostInput,
                    dialogVisible = dialogVisible,
                    settings = settingsState,
                )
            }
        }
        listScope.item {
            whitelistStatusRow()
        }
    }
}
