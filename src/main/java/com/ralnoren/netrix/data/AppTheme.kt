/*
 * Lists six theme choices: SYSTEM plus five named color schemes.
 */
package com.ralnoren.netrix.data

enum class AppTheme {
    SYSTEM, AMOLED, OCEAN, FOREST, SUNSET, LAVENDER
}
