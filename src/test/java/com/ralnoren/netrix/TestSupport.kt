package com.ralnoren.netrix

import android.content.Context
import app.daemon.DaemonClient
import app.daemon.RootShell
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.native_.NfqueueService
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

/** What the stand-ins in stubs/ need, and a way to read the stored settings as a new start of the app would. */
object TestSupport {
    val stubs = File(System.getProperty("netrix.stubs") ?: "stubs")

    /** Forgets the settings held in memory and reads them again from storage, as after a restart. */
    fun restartRepository(context: Context) {
        SettingsRepository::class.java.getDeclaredField("prefs").apply { isAccessible = true }.set(SettingsRepository, null)
        @Suppress("UNCHECKED_CAST")
        val state = SettingsRepository::class.java.getDeclaredField("state").apply { isAccessible = true }
            .get(SettingsRepository) as MutableStateFlow<DpiSettings>
        state.value = DpiSettings()
        SettingsRepository.init(context)
    }

    /** A rule that starts each test on this test's own storage, before the activity opens. */
    fun freshStorage() = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                restartRepository(ApplicationProvider.getApplicationContext())
                base.evaluate()
            }
        }
    }

    /** Lets the app work until condition holds, failing after timeoutMs. */
    fun waitFor(rule: ComposeTestRule, what: String, timeoutMs: Long, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("waited for $what", System.currentTimeMillis() < end)
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /** Puts the stand-in su and daemon in place: root available, daemon found, on a free port. */
    fun installRoot(context: Context, daemon: Boolean = true) {
        RootShell.su = File(stubs, "su").absolutePath
        DaemonClient.port = ServerSocket(0).use { it.localPort }
        val target = NfqueueService.daemonFile(context)
        if (daemon) {
            File(stubs, "netrix-daemon").copyTo(target, overwrite = true)
            target.setExecutable(true)
        } else {
            target.delete()
        }
    }
}
