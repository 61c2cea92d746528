package com.ralnoren.netrix.data

/**
 * The order is fixed: Home lists the state labels by ordinal.
 */
enum class VpnState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }
