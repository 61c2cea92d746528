/*
 * Tests BypassVpnService under Robolectric, with ShadowVpnBuilder recording what the service
 * passes to VpnService.Builder. UI and tile clicks only ask the system to start the service.
 * deliverStartedService takes that request and runs it on one ServiceController per test, so STOP
 * and RELOAD reach the instance that is already running, and the After method destroys it. The
 * proxy tests open the HTTP proxy port the service gave the builder. They tunnel to a loopback
 * EchoServer and check the pieces in which the bytes arrived, the bypass log and the traffic
 * counts.
 */
package com.ralnoren.netrix

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import com.ralnoren.netrix.stubs.ShadowVpnBuilder
import com.ralnoren.netrix.vpn.BypassVpnService
import com.ralnoren.netrix.vpn.LogManager
import com.ralnoren.netrix.vpn.QuickTileService
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(AndroidJUnit4::class)
@Config(shadows = [ShadowVpnBuilder::class])
class VpnTest {
    @get:Rule(order = 0)
    val storage = TestSupport.freshStorage()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Holds the one service controller of the test. It is set either by deliverStartedService or
     * by tests that build the service themselves.
     */
    private var service: ServiceController<BypassVpnService>? = null

    /** Runs what the app asked the system to start, as the system would. */
    private fun deliverStartedService(): Intent {
        // Takes the oldest recorded start request, so each call handles the next one in order.
        val intent = shadowOf(rule.activity.application).nextStartedService
        assertEquals(BypassVpnService::class.java.name, intent.component!!.className)
        // The first delivery builds and creates the service from the intent. Later deliveries
        // reuse it, so that STOP acts on the running service instead of a new one.
        val controller = service ?: Robolectric.buildService(BypassVpnService::class.java, intent).create()
        service = controller
        controller.withIntent(intent).startCommand(0, 1)
        return intent
    }

    @Before
    fun consentGiven() {
        // A null prepare result means consent is already given, so Connect starts the service
        // directly; the consent test replaces it with an intent.
        ShadowVpnService.setPrepareResult(null)
    }

    @After
    fun stopService() {
        service?.destroy()
    }

    private fun waitFor(what: String, condition: () -> Boolean) = TestSupport.waitFor(rule, what, 5000, condition)

    @Test
    fun theToggleConnectsAndDisconnects() {
        rule.onNodeWithText("Connect").performClick()
        rule.onNodeWithText("Connecting").assertIsDisplayed()
        deliverStartedService()
        // Polls for up to 5000 ms until the service reports itself running, since the Connected
        // label depends on that flow.
        waitFor("Connected") { BypassVpnService.isRunning.value }
        rule.onNodeWithText("Connected").assertIsDisplayed()
        // With fresh settings, the last established builder shows the default DNS pair, the app's
        // own package kept out of the tunnel, and the proxy on loopback.
        val builder = ShadowVpnBuilder.last
        assertEquals(listOf("1.1.1.1", "1.0.0.1"), builder.dnsServers)
        assertEquals(listOf(context.packageName), builder.disallowedApplications)
        assertEquals("127.0.0.1", builder.httpProxy.host)

        rule.onNodeWithText("Disconnect").performClick()
        // Disconnect sends the service a STOP start request, and running turns false once it is
        // delivered.
        assertEquals("STOP", deliverStartedService().action)
        assertEquals(false, BypassVpnService.isRunning.value)
        rule.onNodeWithText("Disconnected").assertIsDisplayed()
    }

    @Test
    fun theToggleAsksForConsentFirst() {
        val consent = Intent("android.net.vpn.PREPARE")
        ShadowVpnService.setPrepareResult(consent)
        // While prepare returns the consent intent, the click launches it for a result and
        // requests no service start. Only the RESULT_OK reply leads to the start delivered below.
        rule.onNodeWithText("Connect").performClick()
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(consent.action, request.intent.action)
        assertEquals(null, shadowOf(rule.activity.application).peekNextStartedService())
        rule.runOnUiThread { activity.receiveResult(request.intent, Activity.RESULT_OK, null) }
        deliverStartedService()
        waitFor("running") { BypassVpnService.isRunning.value }
    }

    /** A server on this machine that records each read and echoes it back. */
    private class EchoServer {
        /**
         * Port 0 picks a free port; binding to loopback keeps the server local.
         */
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        /**
         * Synchronized because the handler threads add reads while the test thread reads and
         * clears the list.
         */
        val reads: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())

        init {
            thread(isDaemon = true) {
                while (true) {
                    // accept fails once the test closes the socket, which ends the loop. The
                    // daemon threads never keep the JVM running.
                    val client = runCatching { socket.accept() }.getOrNull() ?: break
                    thread(isDaemon = true) {
                        client.use {
                            val buffer = ByteArray(4096)
                            while (true) {
                                val n = client.getInputStream().read(buffer)
                                if (n < 0) break
                                // Each read is stored as its own chunk, so a split write shows up
                                // as several entries. copyOf is needed because the buffer is
                                // reused.
                                reads.add(buffer.copyOf(n))
                                client.getOutputStream().write(buffer, 0, n)
                            }
                        }
                    }
                }
            }
        }
    }

    /** Sends head and then body through the proxy, and returns what comes back for the body. */
    private fun throughProxy(head: String, body: ByteArray, answer: Int): ByteArray {
        Socket(InetAddress.getLoopbackAddress(), ShadowVpnBuilder.last.httpProxy.port).use { socket ->
            val out = socket.getOutputStream()
            val input = socket.getInputStream()
            out.write(head.toByteArray())
            // For CONNECT, the reply is read one byte at a time up to the blank line, so no echoed
            // body byte is consumed here. An absolute-URI GET gets no such reply and is forwarded
            // as it is.
            if (head.startsWith("CONNECT")) {
                val reply = StringBuilder()
                while (!reply.endsWith("\r\n\r\n")) reply.append(input.read().toChar())
                assertTrue(reply.toString(), reply.startsWith("HTTP/1.1 200"))
            }
            out.write(body)
            val back = ByteArrayOutputStream()
            // Reads exactly answer bytes, which is the echo of what reached the server.
            while (back.size() < answer) back.write(input.read())
            return back.toByteArray()
        }
    }

    /**
     * Builds a handshake record naming host. Each length is written as one byte, so each must stay
     * under 256. For "localhost" the sizes come to 18, 61, 65 and 70 bytes.
     */
    private fun clientHello(host: String): ByteArray {
        val name = host.toByteArray()
        val ext = byteArrayOf(0, 0, 0, (name.size + 5).toByte(), 0, (name.size + 3).toByte(), 0, 0, name.size.toByte()) + name
        val hello = byteArrayOf(3, 3) + ByteArray(32) + byteArrayOf(0, 0, 2, 0x13, 1, 1, 0, 0, ext.size.toByte()) + ext
        val handshake = byteArrayOf(1, 0, 0, hello.size.toByte()) + hello
        return byteArrayOf(0x16, 3, 1, 0, handshake.size.toByte()) + handshake
    }

    @Test
    fun theStreamPathSplitsTheFirstWriteExceptForWhitelistedHostsAndCounts() {
        LogManager.enabled = true
        runBlocking { SettingsRepository.updateSettings(DpiSettings(splitPosition = 3, splitDelayMs = 200, whitelist = setOf("localhost"))) }
        // The service is built and started directly, so no intent is delivered here.
        service = Robolectric.buildService(BypassVpnService::class.java).create().startCommand(0, 1)
        val server = EchoServer()
        val port = server.socket.localPort

        val body = "GET /secret HTTP/1.1\r\nHost: blocked.example\r\n\r\n".toByteArray()
        assertArrayEquals(body, throughProxy("CONNECT 127.0.0.1:$port HTTP/1.1\r\n\r\n", body, body.size))
        assertEquals("GET", String(server.reads[0]))
        assertArrayEquals(body, server.reads.reduce(ByteArray::plus))
        assertTrue(LogManager.logs.value.any { it.level == LogManager.Level.BYPASS && it.message == "SPLIT 127.0.0.1 at 3" })

        server.reads.clear()
        val hello = clientHello("localhost")
        assertArrayEquals(hello, throughProxy("CONNECT 127.0.0.1:$port HTTP/1.1\r\n\r\n", hello, hello.size))
        // The hello names the whitelisted localhost, and the server receives it in one read, so
        // nothing was split.
        assertArrayEquals(hello, server.reads.single())

        server.reads.clear()
        val request = "GET http://localhost:$port/page HTTP/1.1\r\nHost: localhost\r\n\r\n"
        val sent = "GET /page HTTP/1.1\r\nHost: localhost\r\n\r\n".toByteArray()
        // The absolute-URI request is rewritten to the path form and forwarded in one read. The
        // body is empty because the head is the whole request.
        assertArrayEquals(sent, throughProxy(request, ByteArray(0), sent.size))
        assertArrayEquals(sent, server.reads.single())

        // 47 + 70 + 39 = 156 bytes. Every byte sent is echoed back, so in and out must match. The
        // test expects four outgoing packets: two pieces of the split body, then one each for the
        // hello and the request.
        val total = (body.size + hello.size + sent.size).toLong()
        waitFor("the counts") { BypassVpnService.stats.value.bytesIn == total }
        val stats = BypassVpnService.stats.value
        assertEquals(total, stats.bytesOut)
        assertEquals(4L, stats.packetsOut)
        server.socket.close()
    }

    @Test
    fun reloadedSettingsReachTheNextConnection() {
        service = Robolectric.buildService(BypassVpnService::class.java).create().startCommand(0, 1)
        // The settings are changed after the service has started, so only the reload can carry
        // them into the running service.
        runBlocking { SettingsRepository.updateSettings(DpiSettings(splitPosition = 5, splitDelayMs = 200, dnsPrimary = "94.140.14.14", dnsSecondary = "94.140.15.15")) }
        BypassVpnService.reloadSettings(context)
        // reloadSettings sends a RELOAD start request. Delivering it to the same controller builds
        // the interface again with the new DNS servers.
        assertEquals("RELOAD", deliverStartedService().action)
        assertEquals(listOf("94.140.14.14", "94.140.15.15"), ShadowVpnBuilder.last.dnsServers)
        val server = EchoServer()
        val body = "hello, upstream".toByteArray()
        throughProxy("CONNECT 127.0.0.1:${server.socket.localPort} HTTP/1.1\r\n\r\n", body, body.size)
        // The new split position of 5 applies to the next connection, so the first read is
        // "hello".
        assertEquals("hello", String(server.reads[0]))
        server.socket.close()
    }

    @Test
    fun theTileStartsAndStopsTheVpn() {
        val tile = Robolectric.buildService(QuickTileService::class.java).create().get()
        tile.onClick()
        // The first tile click starts the service with no action; the second sends STOP.
        assertEquals(null, deliverStartedService().action)
        assertTrue(BypassVpnService.isRunning.value)
        tile.onClick()
        assertEquals("STOP", deliverStartedService().action)
        assertEquals(false, BypassVpnService.isRunning.value)
    }
}
