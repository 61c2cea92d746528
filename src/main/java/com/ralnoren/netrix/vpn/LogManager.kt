package com.ralnoren.netrix.vpn

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The app's log, shown on the Logs screen. Entries are kept only while enabled (the enableLogs setting). */
object LogManager {
    enum class Level { INFO, WARN, ERROR, BYPASS }

    data class LogEntry(val time: String, val level: Level, val message: String)

    @Volatile
    var enabled = false

    private val entries = MutableStateFlow<List<LogEntry>>(emptyList())
    val logs: StateFlow<List<LogEntry>> = entries

    fun log(level: Level, message: String) {
        if (!enabled) return
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        entries.update { (it + LogEntry(time, level, message)).takeLast(1000) }
    }

    fun clear() {
        entries.value = emptyList()
    }
}
