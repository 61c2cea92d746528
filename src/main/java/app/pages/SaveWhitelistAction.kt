/*
 * Confirm handler for the whitelist dialog: it normalizes the typed host, swaps it in for the
 * entry being edited or adds it, passes the new set to updateWhitelist, then hides the dialog. As
 * a function object it can be passed directly as a button's onClick.
 */
package app.pages

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

internal class SaveWhitelistAction(
    private val hostInput: MutableState<String>,
    private val settingsState: MutableState<DpiSettings>,
    private val editTarget: MutableState<String?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Blank input returns early, leaving the dialog open and the whitelist unchanged.
        if (hostInput.value.isBlank()) {
            return
        }
        // Strip scheme, "www." and surrounding slashes from the entered host.
        val host =
            hostInput
                .value
                .trim()
                .replace("https://", "")
                .replace("http://", "")
                .replace("www.", "")
                .trim('/')
        val updated = settingsState.value.whitelist.toMutableSet()
        if (editTarget.value != null) {
            // A null target means adding, so nothing is removed; otherwise the old host is
            // replaced by the new one.
            updated.remove(editTarget.value)
        }
        updated.add(host)
        updateWhitelist(scope, settingsState, context, updated)
        // The dialog is hidden once updateWhitelist returns.
        dialogVisible.value = false
    }
}
