/*
 * Builds the home page by merging two backends, a VPN service and a native queue service, into one
 * connection state and one set of counters, picking between them by the root-mode setting. Running
 * flags and stats are collected as state from each service, and the selected pair decides what
 * HomeContent shows. A local flag covers the gap between a connect request and the service
 * reporting that it is running. That flag is cleared when the service becomes active or when VPN
 * permission is refused.
 */
package app.pages

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.data.VpnState
import com.ralnoren.netrix.native_.NfqueueService
import com.ralnoren.netrix.vpn.BypassVpnService

@Composable
fun HomeScreen(
    onNavigateToSettings: () -> Unit,
    onNavigateToLogs: () -> Unit,
) {
    val context = LocalContext.current
    // A default DpiSettings is the initial value until the repository emits, so the first frame
    // uses its default root-mode choice.
    val settings by SettingsRepository.settings.collectAsState(DpiSettings())
    val rootMode = settings.useRootMode
    val vpnRunning by BypassVpnService.isRunning.collectAsState()
    val nativeRunning by NfqueueService.isRunning.collectAsState()
    // Only the backend chosen by root mode counts, so the other service running does not mark the
    // page connected.
    val active = if (rootMode) nativeRunning else vpnRunning
    var isTransitioningToConnecting by remember { mutableStateOf(false) }
    // Example: after a connect tap the flag is true while active is still false, giving
    // CONNECTING. Once active turns true, CONNECTED wins whatever the flag holds.
    val vpnState = when {
        isTransitioningToConnecting && !active -> VpnState.CONNECTING
        active -> VpnState.CONNECTED
        else -> VpnState.DISCONNECTED
    }
    // Clearing the flag once the service is active means a later stop shows DISCONNECTED rather
    // than falling back to CONNECTING.
    LaunchedEffect(isTransitioningToConnecting, active, rootMode) {
        if (active) {
            isTransitioningToConnecting = false
        }
    }
    val stats by BypassVpnService.stats.collectAsState()
    val nativeStats by NfqueueService.stats.collectAsState()
    // Root mode only reports packet and byte totals from the native queue.
    val uiStats = if (rootMode) {
        UiConnectionStats(nativeStats.packets, 0L, nativeStats.bytes)
    } else {
        // VPN mode sums both directions into one packet count, so 10 in and 4 out show as 14,
        // while bytes stay split by direction.
        UiConnectionStats(stats.packetsIn + stats.packetsOut, stats.bytesIn, stats.bytesOut)
    }
    // The launcher is handed down so HomeContent can request VPN consent. On approval the VPN
    // service is started here; on refusal the connecting flag is dropped and the state returns to
    // DISCONNECTED.
    val vpnPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                context.startService(Intent(context, BypassVpnService::class.java))
            } else {
                isTransitioningToConnecting = false
            }
        }
    // The destructuring relies on the UiConnectionStats component order: packets, bytes in, then
    // bytes out.
    val (packetsProcessed, bytesIn, bytesOut) = uiStats

    Scaffold(
        topBar = { HomeTopBar(onNavigateToLogs = onNavigateToLogs, onNavigateToSettings = onNavigateToSettings) },
    ) { padding ->
        HomeContent(
            padding = padding,
            vpnState = vpnState,
            useRootMode = rootMode,
            context = context,
            permissionLauncher = vpnPermissionLauncher,
            packetsProcessed = packetsProcessed,
            bytesIn = bytesIn,
            bytesOut = bytesOut,
            onConnectingChange = { isTransitioningToConnecting = it },
        )
    }
}
