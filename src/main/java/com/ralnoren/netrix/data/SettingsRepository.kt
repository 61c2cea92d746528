/*
 * Holds the user's settings in memory as a StateFlow and persists them as one JSON string under
 * the key settings. init loads the stored string once. updateSettings replaces the value and
 * writes it. read rebuilds DpiSettings field by field, falling back to the defaults.
 */
package com.ralnoren.netrix.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * The stored settings, kept in the app's SharedPreferences as the JSON of DpiSettings.toJson and
 * offered as one flow under two names. init must run (MainActivity and the services call it)
 * before the first read; a missing or unreadable field takes its default.
 */
object SettingsRepository {
    /**
     * Null until init; before that, updateSettings changes only the in-memory value because of the
     * safe calls.
     */
    private var prefs: SharedPreferences? = null
    private val state = MutableStateFlow(DpiSettings())

    /**
     * On the JVM the getter is named settingsFlow so it does not clash with getSettings, which
     * returns the same flow.
     */
    @get:JvmName("settingsFlow")
    val settings: StateFlow<DpiSettings> get() = state

    fun getSettings(): StateFlow<DpiSettings> = state

    fun init(context: Context) {
        // Later calls return at once, so the activity and the services can all call it; only the
        // first context is used.
        if (prefs != null) return
        // The application context is used, so no activity or service is held by the object.
        val p = context.applicationContext.getSharedPreferences("dpi_settings", Context.MODE_PRIVATE)
        prefs = p
        // With no stored string the JSON is {}, so every field takes its default.
        state.value = read(JSONObject(p.getString("settings", null) ?: "{}"))
    }

    suspend fun updateSettings(settings: DpiSettings) {
        // The flow is set before the write, so collectors see the change at once; commit writes
        // synchronously on the caller's thread.
        state.value = settings
        prefs?.edit()?.putString("settings", settings.toJson())?.commit()
    }

    private fun read(o: JSONObject): DpiSettings {
        val d = DpiSettings()
        val list = o.optJSONArray("whitelist")
        // Arguments are positional, so they must follow the constructor's parameter order; each
        // opt call falls back to the matching field of the default object d.
        return DpiSettings(
            DesyncMethod.fromRootPreference(o.optString("desyncMethod", null)),
            AppTheme.entries.firstOrNull { it.name == o.optString("theme") } ?: d.theme,
            BypassMode.entries.firstOrNull { it.name == o.optString("bypassMode") } ?: d.bypassMode,
            o.optBoolean("useRootMode", d.useRootMode),
            if (list == null) d.whitelist else (0 until list.length()).map { list.getString(it) }.toSet(),
            o.optInt("queueNum", d.queueNum),
            o.optString("httpPorts", d.httpPorts),
            o.optString("httpsPorts", d.httpsPorts),
            o.optBoolean("desyncHttps", d.desyncHttps),
            o.optBoolean("desyncHttp", d.desyncHttp),
            o.optInt("splitPosition", d.splitPosition),
            o.optLong("splitDelayMs", d.splitDelayMs),
            o.optBoolean("mixHostCase", d.mixHostCase),
            o.optInt("fakeTtl", d.fakeTtl),
            o.optString("fakeHost", d.fakeHost),
            o.optInt("fakeCount", d.fakeCount),
            o.optBoolean("blockQuic", d.blockQuic),
            o.optString("dnsPrimary", d.dnsPrimary),
            o.optString("dnsSecondary", d.dnsSecondary),
            o.optBoolean("ipv6", d.ipv6),
            o.optBoolean("enableLogs", d.enableLogs),
        )
    }
}
