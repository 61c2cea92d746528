package app.daemon

import android.util.Log
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.flow.SharingCommand
import org.json.JSONObject

/**
 * Sends the start command with the current settings to the daemon.
 * Returns true if the daemon reports success, false otherwise.
 */
suspend fun startNfqueue(settings: DpiSettings): Boolean {
    if (!DaemonClient.initialized.get()) {
        Log.e("DaemonController", "Daemon not initialized")
        return false
    }

    return try {
        val json = settings.toJson()
        // The settings JSON is inserted unquoted, so toJson must return a complete JSON value or
        // the command sent is malformed.
        val cmd = """{"cmd":"start","settings":$json}"""
        val resp = DaemonClient.send(cmd)
        val obj = JSONObject(resp)
        // optString yields an empty string when status is absent, so a reply without status counts
        // as failure.
        val ok = obj.optString("status") == "ok"
        if (ok) {
            Log.i("DaemonController", "NFQUEUE started")
            true
        } else {
            Log.e("DaemonController", "Failed to start NFQUEUE: ${obj.optString("message")}")
            false
        }
    } catch (e: Exception) {
        Log.e("DaemonController", "Error starting NFQUEUE: ${e.message}")
        false
    }
}

/**
 * Update settings in the running daemon without restart.
 * Returns true if successful, false otherwise.
 */
suspend fun updateSettings(settings: DpiSettings): Boolean {
    return try {
        val json = settings.toJson()
        val cmd = """{"cmd":"settings","settings":$json}"""
        val resp = DaemonClient.send(cmd)
        JSONObject(resp).optString("status") == "ok"
    } catch (e: Exception) {
        Log.e("DaemonController", "Error updating settings: ${e.message}")
        false
    }
}

/**
 * True for every command other than START.
 */
fun SharingCommand.shouldRestart(): Boolean {
    return this != SharingCommand.START
}
