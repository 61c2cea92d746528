package com.ralnoren.netrix.data

/**
 * The order is fixed: VpnToggleAction starts on ordinals 0 and 3 and stops on 1 and 2.
 */
enum class VpnState { DISCONNECTED, CONNECTING, CONNECTED, ERROR }
