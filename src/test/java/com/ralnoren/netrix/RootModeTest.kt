/*
 * Drives the app under Robolectric through root mode. It checks the settings switch with no su,
 * with su but no daemon, and with both. It then runs a full connect, settings change and
 * disconnect against the daemon, and covers each way startNfqueue can fail. TestSupport puts su
 * and the daemon in place and picks a port before each test that needs them. The DaemonClient and
 * RootShell values it sets live in objects and so outlive a single test, which is why stopDaemon
 * runs after every test.
 */
package com.ralnoren.netrix

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.daemon.DaemonClient
import app.daemon.RootShell
import app.daemon.startNfqueue
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.native_.NfqueueService
import com.ralnoren.netrix.vpn.LogManager
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(AndroidJUnit4::class)
class RootModeTest {
    /**
     * Order 0 makes the storage reset run before the activity rule at order 1 opens MainActivity,
     * so the screen starts from this test's own settings.
     */
    @get:Rule(order = 0)
    val storage = TestSupport.freshStorage()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopDaemon() {
        // getAndSet clears the flag, so stop is sent at most once per test; runCatching swallows
        // the failure when no daemon is listening.
        if (DaemonClient.initialized.getAndSet(false)) runCatching { DaemonClient.send("""{"cmd":"stop"}""") }
    }

    private fun waitFor(what: String, condition: () -> Boolean) = TestSupport.waitFor(rule, what, 10000, condition)

    /**
     * expected is the status text the root row should show; the method waits up to ten seconds for
     * that text before it scrolls to the switch itself.
     */
    private fun openRootRow(expected: String) {
        rule.onNodeWithContentDescription("Settings").performClick()
        // The row shows once the root checks are done, just above the reset button.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Reset to defaults"))
        rule.waitUntil(10000) { rule.onAllNodes(hasText(expected)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag("Root mode"))
    }

    @Test
    fun withoutRootTheSwitchStaysOff() {
        // Points su at a path where no file exists, so the root check finds no su.
        RootShell.su = File(TestSupport.stubs, "no-such-su").path
        openRootRow("Root mode needs root access")
        // The click goes through the semantics action; the switch must refuse it, and the stored
        // setting must stay false.
        rule.onNodeWithTag("Root mode").performSemanticsAction(SemanticsActions.OnClick).assertIsOff()
        assertFalse(SettingsRepository.settings.value.useRootMode)
    }

    @Test
    fun withRootButNoDaemonTheSwitchStaysOff() {
        // daemon = false deletes the daemon file, so su works but there is no daemon to run.
        TestSupport.installRoot(context, daemon = false)
        openRootRow("Root is available, but the daemon was not found")
        rule.onNodeWithTag("Root mode").performSemanticsAction(SemanticsActions.OnClick).assertIsOff()
        assertFalse(SettingsRepository.settings.value.useRootMode)
    }

    @Test
    fun withRootAndTheDaemonTheSwitchTurnsRootModeOn() {
        TestSupport.installRoot(context)
        openRootRow("Use the native daemon with NFQUEUE instead of the VPN")
        rule.onNodeWithTag("Root mode").performSemanticsAction(SemanticsActions.OnClick).assertIsOn()
        // The stored value is polled for up to five seconds rather than read only once.
        rule.waitUntil(5000) { SettingsRepository.settings.value.useRootMode }
    }

    @Test
    fun theToggleRunsTheDaemonAndSettingsReachIt() {
        TestSupport.installRoot(context)
        LogManager.enabled = true
        // Root mode is set in the repository directly rather than through the switch, so the home
        // screen shows the NFQUEUE mode.
        runBlocking { SettingsRepository.updateSettings(DpiSettings(useRootMode = true)) }
        rule.onNodeWithText("Mode: root (NFQUEUE)").assertIsDisplayed()
        rule.onNodeWithText("Connect").performClick()
        // Robolectric records started services without running them, so the test reads the
        // recorded intent and runs the service itself, with start id 1.
        val start = shadowOf(rule.activity.application).nextStartedService
        assertEquals("com.ralnoren.netrix.NFQUEUE_START", start.action)
        val service = Robolectric.buildService(NfqueueService::class.java, start).create().startCommand(0, 1)
        waitFor("Connected") { NfqueueService.isRunning.value }
        rule.onNodeWithText("Connected").assertIsDisplayed()
        // The packet count comes from the running daemon, and the number on screen must equal the
        // count held in stats.
        waitFor("the daemon's counts") { NfqueueService.stats.value.packets > 0 }
        rule.onNodeWithText(NfqueueService.stats.value.packets.toString()).assertIsDisplayed()

        // A valid change, split position 7, reaches the daemon and is logged as sent, while a fake
        // TTL of 0 is logged as refused.
        runBlocking { SettingsRepository.updateSettings(SettingsRepository.settings.value.copy(splitPosition = 7)) }
        waitFor("the settings sent") { LogManager.logs.value.any { it.message == "Settings sent to the daemon" } }
        runBlocking { SettingsRepository.updateSettings(SettingsRepository.settings.value.copy(fakeTtl = 0)) }
        waitFor("the settings refused") { LogManager.logs.value.any { it.message == "The daemon did not take the settings" } }

        rule.onNodeWithText("Disconnect").performClick()
        val stop = shadowOf(rule.activity.application).nextStartedService
        assertEquals("com.ralnoren.netrix.NFQUEUE_STOP", stop.action)
        // The same service instance gets the stop intent with start id 2, the way a second start
        // command would arrive.
        service.withIntent(stop).startCommand(0, 2)
        waitFor("stopped") { !NfqueueService.isRunning.value }
        rule.onNodeWithText("Disconnected").assertIsDisplayed()
        // Once the service has stopped, the daemon no longer answers, so a stats request fails.
        assertTrue(runCatching { DaemonClient.send("""{"cmd":"stats"}""") }.isFailure)
    }

    @Test
    fun startNfqueueFailsWithoutTheDaemonOnAnErrorAndOnAReplyThatIsNotJson() {
        // Clears earlier log lines so that each check below sees only this test's messages.
        ShadowLog.clear()
        DaemonClient.initialized.set(false)
        assertFalse(runBlocking { startNfqueue(DpiSettings()) })
        assertTrue(ShadowLog.getLogsForTag("DaemonController").any { it.msg == "Daemon not initialized" })

        TestSupport.installRoot(context)
        // Second failure: the daemon is started directly through the root shell on the chosen
        // port, in the background with its output discarded, and polled until it answers stats.
        assertTrue(RootShell.run("'${File(TestSupport.stubs, "netrix-daemon")}' ${DaemonClient.port} >/dev/null 2>&1 &").success)
        rule.waitUntil(5000) { runCatching { DaemonClient.send("""{"cmd":"stats"}""") }.isSuccess }
        // Set by hand because startNfqueue refuses to run while this flag is off, as the first
        // case shows, and nothing here went through the service.
        DaemonClient.initialized.set(true)
        // The daemon rejects a fake TTL of 0, and its error text is logged after "Failed to start
        // NFQUEUE: ".
        assertFalse(runBlocking { startNfqueue(DpiSettings(fakeTtl = 0)) })
        assertTrue(ShadowLog.getLogsForTag("DaemonController").any { it.msg == "Failed to start NFQUEUE: fakeTtl must be a whole number from 1 to 255" })
        // Stops this daemon and clears the flag before the third case.
        stopDaemon()

        // Third failure: a loopback socket on a free port, with a backlog of one, takes the
        // daemon's place and answers one connection with the line "ready", which is not JSON.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) { server.accept().use { it.getOutputStream().write("ready\n".toByteArray()) } }
        DaemonClient.port = server.localPort
        DaemonClient.initialized.set(true)
        assertFalse(runBlocking { startNfqueue(DpiSettings()) })
        // Only the prefix is checked; the rest of the message is not fixed by this test.
        assertTrue(ShadowLog.getLogsForTag("DaemonController").any { it.msg.startsWith("Error starting NFQUEUE") })
        server.close()
    }
}
