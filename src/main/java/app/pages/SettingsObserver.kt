/*
 * Collects the settings flow from SettingsRepository into a DpiSettingsCollector built with the
 * shared state and mode, and suspends until that flow completes or the calling coroutine is
 * cancelled.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope

public class SettingsObserver(
        val settingsState: MutableState<DpiSettings>,
        val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    public override suspend operator fun invoke(scope: CoroutineScope) {
        SettingsRepository.getSettings().collect(DpiSettingsCollector(settingsState, mode))
    }
}
