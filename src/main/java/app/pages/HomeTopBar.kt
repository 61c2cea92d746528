/*
 * Draws Home's top bar and body. HomeTopBar places a title and two icon buttons that call the
 * navigation callbacks it is given. HomeContent stacks an animated state label, a mode label, a
 * toggle button, a statistics card and a hint in one column. It keeps a remembered running flag,
 * hands that state object to VpnToggleAction, and reports each of its values to onConnectingChange
 * through an effect. The state label comes from stateLabels by enum ordinal, so the list order
 * must match VpnState's declaration order.
 */
package app.pages

import android.content.Context
import android.text.format.Formatter
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Intent
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.VpnState

/** The title row of Home's top bar: the app's mark and its name (ComposableSnippets.homeTitleLambda). */
val homeTitleRow: @Composable () -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null description leaves the mark out of accessibility output; the app name drawn
        // beside it carries the meaning.
        Icon(painterResource(R.drawable.ic_netrix), null, Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(12.dp))
        Text(stringResource(R.string.app_name), fontWeight = FontWeight.Bold)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(onNavigateToLogs: () -> Unit, onNavigateToSettings: () -> Unit) {
    // TopAppBar places its actions at the end of the bar in call order, so the logs button comes
    // before the settings button.
    TopAppBar(
        title = ComposableSnippets.homeTitleLambda as @Composable () -> Unit,
        actions = {
            IconButton(onNavigateToLogs, content = ComposableSnippets.homeLogsIconLambda as @Composable () -> Unit)
            IconButton(onNavigateToSettings, content = ComposableSnippets.homeSettingsIconLambda as @Composable () -> Unit)
        },
    )
}

/**
 * Indexed by state.ordinal when the label is drawn, so entry 0 must be the first VpnState
 * constant, entry 1 the second, and so on. An ordinal of 4 or more would throw
 * IndexOutOfBoundsException.
 */
private val stateLabels = listOf(R.string.state_disconnected, R.string.state_connecting, R.string.state_connected, R.string.state_error)

/** Home's body: the state, the mode, the toggle that runs VpnToggleAction, and the counts. */
@Composable
fun HomeContent(
    padding: PaddingValues,
    vpnState: VpnState,
    useRootMode: Boolean,
    context: Context,
    permissionLauncher: ActivityResultLauncher<Intent>,
    packetsProcessed: Long,
    bytesIn: Long,
    bytesOut: Long,
    onConnectingChange: (Boolean) -> Unit,
) {
    // Starts false and survives recompositions through remember. VpnToggleAction receives the
    // state object itself, not its current value.
    val running = remember { mutableStateOf(false) }
    // The effect restarts whenever running.value changes and forwards the new value to HomeScreen.
    // It also runs once on first composition, so false is sent before any tap.
    LaunchedEffect(running.value) { onConnectingChange(running.value) }
    Column(
        Modifier.fillMaxSize().padding(padding).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each animating copy reads its colour and label from its own state argument, not from
        // vpnState, so the outgoing text keeps its old look while it animates away.
        AnimatedContent(vpnState, transitionSpec = UiFunctions(23) as AnimatedContentTransitionScope<VpnState>.() -> ContentTransform) { state ->
            Text(
                stringResource(stateLabels[state.ordinal]),
                color = if (state == VpnState.CONNECTED) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        Text(stringResource(if (useRootMode) R.string.mode_root else R.string.mode_vpn), color = MaterialTheme.colorScheme.onSurfaceVariant)
        // DISCONNECTED and ERROR give default colours and the connect label. Any other state gives
        // the error colour and the disconnect label, so CONNECTING already offers to disconnect.
        val off = vpnState == VpnState.DISCONNECTED || vpnState == VpnState.ERROR
        Button(
            VpnToggleAction(vpnState, useRootMode, context, permissionLauncher, running),
            Modifier.size(160.dp),
            colors = if (off) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error),
        ) {
            Text(stringResource(if (off) R.string.connect else R.string.disconnect), style = MaterialTheme.typography.titleLarge)
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A changed value of 0 gives (0 & 17) != 16, so the scoped lambda never asks to
                // skip and always draws the header.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { ComposableSnippets.homeStatsHeaderLambda.invoke(this, currentComposer, 0) }
                // The packet count is shown as a plain decimal. The byte counts are formatted by
                // Formatter.formatShortFileSize as short human-readable sizes for the context's
                // locale.
                StatRow(stringResource(R.string.stat_packets), packetsProcessed.toString())
                StatRow(stringResource(R.string.stat_bytes_in), Formatter.formatShortFileSize(context, bytesIn))
                StatRow(stringResource(R.string.stat_bytes_out), Formatter.formatShortFileSize(context, bytesOut))
            }
        }
        // Also called with changed 0, so the hint is drawn on every recomposition of this column.
        Column { ComposableSnippets.homeHintLambda.invoke(this, currentComposer, 0) }
    }
}

@Composable
private fun StatRow(label: String, value: String) {
    // The label takes weight 1f, filling the free width and pushing the value to the row's right
    // edge.
    Row(Modifier.fillMaxWidth()) {
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, fontWeight = FontWeight.Medium)
    }
}
