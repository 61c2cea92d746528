package com.ralnoren.netrix.data

import org.json.JSONArray
import org.json.JSONObject

/**
 * Everything the user sets. DpiSettingChange writes components by position, so the order of the
 * constructor parameters is fixed. Each field is stored by SettingsRepository and sent to the
 * daemon; the VPN stream path reads the ones it can apply.
 */
data class DpiSettings(
    val desyncMethod: DesyncMethod = DesyncMethod.SPLIT,
    val theme: AppTheme = AppTheme.SYSTEM,
    val bypassMode: BypassMode = BypassMode.FULL,
    val useRootMode: Boolean = false,
    val whitelist: Set<String> = emptySet(),
    val queueNum: Int = 200,
    val httpPorts: String = "80",
    val httpsPorts: String = "443",
    val desyncHttps: Boolean = true,
    val desyncHttp: Boolean = true,
    val splitPosition: Int = 2,
    val splitDelayMs: Long = 0L,
    val mixHostCase: Boolean = false,
    val fakeTtl: Int = 8,
    val fakeHost: String = "www.w3.org",
    val fakeCount: Int = 1,
    val blockQuic: Boolean = false,
    val dnsPrimary: String = "1.1.1.1",
    val dnsSecondary: String = "1.0.0.1",
    val ipv6: Boolean = false,
    val enableLogs: Boolean = true,
) {
    fun toJson(): String = JSONObject()
        .put("desyncMethod", desyncMethod.name)
        .put("theme", theme.name)
        .put("bypassMode", bypassMode.name)
        .put("useRootMode", useRootMode)
        .put("whitelist", JSONArray(whitelist.sorted()))
        .put("queueNum", queueNum)
        .put("httpPorts", httpPorts)
        .put("httpsPorts", httpsPorts)
        .put("desyncHttps", desyncHttps)
        .put("desyncHttp", desyncHttp)
        .put("splitPosition", splitPosition)
        .put("splitDelayMs", splitDelayMs)
        .put("mixHostCase", mixHostCase)
        .put("fakeTtl", fakeTtl)
        .put("fakeHost", fakeHost)
        .put("fakeCount", fakeCount)
        .put("blockQuic", blockQuic)
        .put("dnsPrimary", dnsPrimary)
        .put("dnsSecondary", dnsSecondary)
        .put("ipv6", ipv6)
        .put("enableLogs", enableLogs)
        .toString()
}
