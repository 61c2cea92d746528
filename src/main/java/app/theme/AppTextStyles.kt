@file:JvmName("AppTextStyles")

package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Kotlin's default-argument constructors of TextStyle and Typography, which javac cannot see, in
// the forms AppTypography calls. An unset TextUnit (0L from Java) means unspecified.

@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: TextUnit, lineHeight: TextUnit) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, lineHeight = lineHeight)

fun typography(
    displayLarge: TextStyle,
    headlineLarge: TextStyle,
    headlineMedium: TextStyle,
    titleLarge: TextStyle,
    titleMedium: TextStyle,
    bodyLarge: TextStyle,
    bodyMedium: TextStyle,
    labelLarge: TextStyle,
) = Typography(
    displayLarge = displayLarge,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    labelLarge = labelLarge,
)
