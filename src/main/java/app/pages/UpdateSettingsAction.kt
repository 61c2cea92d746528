/*
 * Suspend action that stores a full DpiSettings snapshot through SettingsRepository and then asks
 * BypassVpnService to reload using the stored context.
 */
package app.pages

import android.content.Context
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.vpn.BypassVpnService
import kotlinx.coroutines.CoroutineScope

public class UpdateSettingsAction(
    val settings: DpiSettings,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        // The reload is requested only after updateSettings returns. If the store throws, the
        // reload is skipped.
        SettingsRepository.updateSettings(settings)
        BypassVpnService.reloadSettings(context)
    }
}
