/*
 * Names the desync methods and turns stored preference strings into them. The VPN mapping
 * collapses the reverse and disorder variants to SPLIT, while the root mapping keeps any parsed
 * value.
 */
package com.ralnoren.netrix.data

enum class DesyncMethod {
    SPLIT,
    SPLIT_REVERSE,
    DISORDER,
    DISORDER_REVERSE,
    FAKE;

    companion object {
        /**
         * A null value falls back to "SPLIT". An unknown or differently cased name makes valueOf
         * throw, which also yields SPLIT.
         */
        private fun parse(value: String?): DesyncMethod {
            return try {
                DesyncMethod.valueOf(value ?: "SPLIT")
            } catch (e: Exception) {
                SPLIT
            }
        }

        fun fromVpnPreference(value: String?): DesyncMethod {
            return parse(value).safeForVpnStream()
        }

        fun fromRootPreference(value: String?): DesyncMethod {
            return parse(value)
        }

        /**
         * Uses the VPN mapping, so "DISORDER" returns SPLIT.
         */
        fun fromPreference(value: String?): DesyncMethod {
            return fromVpnPreference(value)
        }
    }

    /**
     * Normalizes disorder and reverse methods to SPLIT for the VpnService stream path.
     */
    fun safeForVpnStream(): DesyncMethod = when (this) {
        DISORDER -> SPLIT
        SPLIT_REVERSE -> SPLIT
        DISORDER_REVERSE -> SPLIT
        else -> this
    }

    /**
     * Removes only the reverse variant, so DISORDER_REVERSE becomes DISORDER.
     */
    fun withoutReverse(): DesyncMethod = when (this) {
        SPLIT_REVERSE -> SPLIT
        DISORDER_REVERSE -> DISORDER
        else -> this
    }
}
