/*
 * Runs root mode as a started service. onStartCommand either shuts down or, when not running,
 * starts the daemon on an IO scope. startDaemon launches the executable through a root shell,
 * polls until it answers and starts NFQUEUE with the current settings. It then launches two
 * coroutines: one forwards each later settings change, the other polls counts every second.
 * shutDown stops the daemon if it was marked initialized, resets the shared flows and replaces the
 * scope so a later start can work.
 */
package com.ralnoren.netrix.native_

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.daemon.DaemonClient
import app.daemon.RootShell
import app.daemon.startNfqueue
import app.daemon.updateSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.vpn.BypassVpnService
import com.ralnoren.netrix.vpn.LogManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Root mode: starts the native daemon as root, starts its NFQUEUE with the stored settings, sends
 * it each change of the settings and reads its counts while it runs.
 */
class NfqueueService : Service() {
    /**
     * Counts as the daemon reports them; shutDown resets both to zero.
     */
    data class Stats(val packets: Long = 0, val bytes: Long = 0)

    companion object {
        /**
         * Companion flows outlive any one service instance, so other code can read isRunning and
         * stats at any time.
         */
        private val running = MutableStateFlow(false)
        val isRunning: StateFlow<Boolean> = running
        private val counts = MutableStateFlow(Stats())
        val stats: StateFlow<Stats> = counts

        /** The daemon is looked for in the app's files, where it is installed with the app. */
        fun daemonFile(context: Context) = File(context.filesDir, "netrixd")

        /**
         * Requires both a regular file and execute permission.
         */
        fun daemonFound(context: Context) = daemonFile(context).let { it.isFile && it.canExecute() }
    }

    /**
     * A var so shutDown can replace the cancelled scope with a fresh one; SupervisorJob keeps a
     * failing child from cancelling the others.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SettingsRepository.init(this)
        BypassVpnService.notifyForeground(this)
        if (intent?.action == "com.ralnoren.netrix.NFQUEUE_STOP") {
            scope.launch { shutDown() }
        } else if (!running.value) {
            scope.launch { startDaemon() }
        }
        // START_NOT_STICKY: the system does not restart the service on its own after killing it.
        return START_NOT_STICKY
    }

    private suspend fun startDaemon() {
        val file = daemonFile(this)
        if (!daemonFound(this)) {
            LogManager.log(LogManager.Level.ERROR, "Daemon not found at ${file.path}")
            return shutDown()
        }
        // The path is single-quoted for the shell, and the daemon runs in the background with its
        // output discarded, so the call does not wait for it to exit.
        val started = RootShell.run("'${file.path}' ${DaemonClient.port} >/dev/null 2>&1 &")
        if (!started.success) {
            LogManager.log(LogManager.Level.ERROR, "Could not start the daemon: ${started.error}")
            return shutDown()
        }
        // The daemon is up once it answers at all ("stats" before "start" gets an error reply).
        for (attempt in 1..50) {
            if (runCatching { DaemonClient.send("""{"cmd":"stats"}""") }.isSuccess) {
                DaemonClient.initialized.set(true)
                break
            }
            delay(100)
        }
        // Uses the value at this moment; later changes reach the daemon through the collector
        // below.
        if (!startNfqueue(SettingsRepository.settings.value)) {
            LogManager.log(LogManager.Level.ERROR, "NFQUEUE did not start")
            return shutDown()
        }
        LogManager.log(LogManager.Level.INFO, "Root mode started")
        running.value = true
        scope.launch {
            // drop(1) skips the value StateFlow replays at once, which startNfqueue has just sent.
            SettingsRepository.settings.drop(1).collect {
                if (updateSettings(it)) {
                    LogManager.log(LogManager.Level.INFO, "Settings sent to the daemon")
                } else {
                    LogManager.log(LogManager.Level.ERROR, "The daemon did not take the settings")
                }
            }
        }
        scope.launch {
            while (isActive) {
                // A failed request or a reply missing either field is swallowed and the old counts
                // stay; the loop ends when the scope is cancelled.
                runCatching {
                    val reply = JSONObject(DaemonClient.send("""{"cmd":"stats"}"""))
                    counts.value = Stats(reply.getLong("packets"), reply.getLong("bytes"))
                }
                delay(1000)
            }
        }
    }

    private fun shutDown() {
        // getAndSet sends the stop command at most once, and only if the daemon answered during
        // startup.
        if (DaemonClient.initialized.getAndSet(false)) {
            runCatching { DaemonClient.send("""{"cmd":"stop"}""") }
            LogManager.log(LogManager.Level.INFO, "Root mode stopped")
        }
        running.value = false
        counts.value = Stats()
        // shutDown is not suspending, so the lines after cancel still run even when it is called
        // from inside this scope.
        scope.cancel()
        // The fresh scope lets a later start launch startDaemon again.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // Cancels the collector and the polling loop even when the service is destroyed without
        // shutDown.
        scope.cancel()
        super.onDestroy()
    }
}
