/*
 * Declares the bypass modes; FULL is the only value defined.
 */
package com.ralnoren.netrix.data

enum class BypassMode { FULL }
