package app.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ralnoren.netrix.R
import com.ralnoren.netrix.vpn.BypassVpnService
import com.ralnoren.netrix.vpn.LogManager
import java.io.FileNotFoundException
import java.io.OutputStreamWriter

/**
 * One-argument callable dispatching on kind. Fields first and second are captured, and p1 is the
 * call argument. A mismatched type fails with ClassCastException at the cast.
 */
class ActivityResultActions(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
): Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            22 -> {
                val context = first as Context
                val vpnRunning = second as MutableState<Boolean>
                // Expects the result of a launched request. Any code other than RESULT_OK
                // leaves both the state and the service untouched.
                val result = p1 as ActivityResult
                // Start the VPN service once the permission request was accepted.
                if (result.resultCode == Activity.RESULT_OK) {
                    // The running flag is set before the start call, so observers see it as
                    // soon as the result is accepted.
                    vpnRunning.value = true
                    val intent = Intent(context, BypassVpnService::class.java)
                    // From API 26 (O), startForegroundService is used. The started service is
                    // then required to call startForeground shortly after.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                }
                Unit
            }
            else -> {
                val context = first as Context
                // A null Uri skips writing and shows no toast.
                val uri = p1 as Uri?
                // Write the collected log entries to the chosen document.
                if (uri != null) {
                    // Unchecked cast: the state must hold a list of LogManager.LogEntry.
                    val entries = (second as State<*>).value as List<LogManager.LogEntry>
                    try {
                        // If the resolver returns no stream, nothing is written and the
                        // error toast names the document. Both use blocks close the writer and
                        // the stream even when a write throws.
                        (context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())).use { stream ->
                            OutputStreamWriter(stream).use { writer ->
                                for (entry in entries) {
                                    // One line per entry. For example, time T, level L and
                                    // message M give "[T] [L] M" followed by a newline.
                                    writer.write("[" + entry.time + "] [" + entry.level + "] " + entry.message + "\n")
                                }
                            }
                        }
                        // Reached only after both use blocks have closed, so buffered text has
                        // been flushed.
                        Toast.makeText(context, context.getString(R.string.log_saved), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        // Covers failures while opening, writing or closing. The exception
                        // message, which may be null, is formatted into the string resource.
                        Toast.makeText(context, context.getString(R.string.log_save_error, e.message), Toast.LENGTH_LONG).show()
                    }
                }
                Unit
            }
        }
    }

}
