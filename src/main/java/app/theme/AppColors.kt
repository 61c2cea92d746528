/*
 * Builds a Material 3 color scheme for an app theme. It reads 24 color constants from ColorPalette
 * by reflection, named as palette plus role plus Dark or Light, and copies them over the default
 * light or dark scheme.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import com.ralnoren.netrix.data.AppTheme

/**
 * Indexed by the switch-map value minus 1, so the order must match the numbers that
 * AppThemeOrdinals assigns.
 */
private val palettes = listOf("teal", "monochrome", "blue", "green", "orange", "purple")
private val roles = listOf(
    "Primary", "OnPrimary", "PrimaryContainer", "OnPrimaryContainer", "Secondary", "OnSecondary", "SecondaryContainer",
    "OnSecondaryContainer", "Tertiary", "OnTertiary", "TertiaryContainer", "OnTertiaryContainer", "Error", "OnError",
    "ErrorContainer", "OnErrorContainer", "Background", "OnBackground", "Surface", "OnSurface", "SurfaceVariant",
    "OnSurfaceVariant", "Outline", "OutlineVariant",
)

/** The ColorPalette scheme of a theme (SYSTEM teal, AMOLED monochrome, OCEAN blue, FOREST green, SUNSET orange, LAVENDER purple). */
fun colorScheme(theme: AppTheme, dark: Boolean): ColorScheme {
    // A theme whose map value is 3 picks index 2, "blue"; a theme missing from the map has 0,
    // gives index -1 and throws.
    val palette = palettes[AppThemeOrdinals.`$SwitchMap$com$enki$netrix$data$AppTheme`[theme.ordinal] - 1]
    // "blue", "Primary" and dark give the field name bluePrimaryDark; getLong(null) reads the
    // static field, and the long is taken as Color's packed value.
    val c = roles.map { role ->
        Color(ColorPalette::class.java.getField(palette + role + if (dark) "Dark" else "Light").getLong(null).toULong())
    }
    // c follows the order of roles, so these indices must stay in step with that list.
    return (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3],
        secondary = c[4], onSecondary = c[5], secondaryContainer = c[6], onSecondaryContainer = c[7],
        tertiary = c[8], onTertiary = c[9], tertiaryContainer = c[10], onTertiaryContainer = c[11],
        error = c[12], onError = c[13], errorContainer = c[14], onErrorContainer = c[15],
        background = c[16], onBackground = c[17], surface = c[18], onSurface = c[19],
        surfaceVariant = c[20], onSurfaceVariant = c[21], outline = c[22], outlineVariant = c[23],
    )
}
