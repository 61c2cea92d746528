package app.daemon

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Talks to the native daemon: one JSON command a line over a socket on this machine, one reply line
 * back. initialized is set once the daemon is up and answering; host and port are settings.
 */
object DaemonClient {
    val initialized = AtomicBoolean(false)

    @Volatile
    var host = "127.0.0.1"

    @Volatile
    var port = 47474

    fun send(cmd: String): String {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 2000)
            socket.soTimeout = 5000
            socket.getOutputStream().write((cmd + "\n").toByteArray())
            return socket.getInputStream().bufferedReader().readLine() ?: throw IOException("no reply from the daemon")
        }
    }
}
