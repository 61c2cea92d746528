/*
 * Click handler that starts or stops the bypass depending on the observed VpnState and on whether
 * the NFQUEUE backend is chosen. Starting marks running as true and launches either NfqueueService
 * with its start action or BypassVpnService. It first requests VPN permission when the platform
 * requires it. Stopping marks running as false and sends a stop action to whichever service
 * matches useNfqueue. The running flag is set here, at request time, before the service reports
 * any state.
 */
package app.pages

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.ralnoren.netrix.data.VpnState
import com.ralnoren.netrix.native_.NfqueueService
import com.ralnoren.netrix.vpn.BypassVpnService

public class VpnToggleAction(
        val state: VpnState,
        val useNfqueue: Boolean,
        val context: Context,
        val permissionLauncher: ActivityResultLauncher<Intent>,
        val running: MutableState<Boolean>,
) : Function0<Unit> {
    public override operator fun invoke() {
        when (state) {
            // ERROR is treated like DISCONNECTED, so pressing the toggle after a failure tries to
            // start again instead of stopping.
            VpnState.DISCONNECTED, VpnState.ERROR ->
                    if (useNfqueue) {
                        running.value = true
                        // Stops the VPN service before starting the NFQUEUE one, so the two
                        // backends are not started from here at the same time.
                        BypassVpnService.stop(context)
                        val intent = Intent(context, NfqueueService::class.java)
                        intent.action = "com.ralnoren.netrix.NFQUEUE_START"
                        // From API 26, a service launched while the app may be in the background
                        // must be started as a foreground service. Older versions use plain
                        // startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(intent)
                        } else {
                            context.startService(intent)
                        }
                    } else {
                        // VpnService.prepare returns an Intent for the system consent dialog when
                        // permission is missing, and null once it has been granted.
                        val prepare = VpnService.prepare(context)
                        if (prepare != null) {
                            // VPN permission has not been granted yet
                            permissionLauncher.launch(prepare)
                        } else {
                            running.value = true
                            val intent = Intent(context, BypassVpnService::class.java)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(intent)
                            } else {
                                context.startService(intent)
                            }
                        }
                    }
            // CONNECTING also counts as on, so a press during setup cancels the connection
            // attempt.
            VpnState.CONNECTED, VpnState.CONNECTING ->
                run {
                    running.value = false
                    if (useNfqueue) {
                        val intent = Intent(context, NfqueueService::class.java)
                        intent.action = "com.ralnoren.netrix.NFQUEUE_STOP"
                        // Stop requests go through startService with an action rather than
                        // stopService, so the running service receives the action and can shut
                        // itself down.
                        context.startService(intent)
                    } else {
                        val intent = Intent(context, BypassVpnService::class.java)
                        intent.action = "STOP"
                        context.startService(intent)
                    }
                }
        }
    }
}
