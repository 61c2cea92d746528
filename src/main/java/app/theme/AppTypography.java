/*
 * Builds one shared Material 3 Typography when the class loads, from eight text styles each set by
 * font size, weight, default font family, letter spacing and line height. Each private builder
 * hands its values to AppTextStyles.textStyle, and the static block passes the eight results to
 * AppTextStyles.typography, whose result the public field then holds.
 */
package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTypography {
    
    /**
     * Assigned only in the static block, after all eight builders have run.
     */
    public static final Typography typography;

    private static final TextStyle displayLargeStyle() {
        // The largest style gets negative tracking of -0.25 sp to tighten 57 sp text, with a 64 sp
        // line height, 7 sp above the font size.
        return AppTextStyles.textStyle(TextUnitKt.getSp(57), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(-0.25), TextUnitKt.getSp(64));
    }

    /**
     * Letter spacing is passed as 0L here, which leaves it unspecified, unlike the spaced styles.
     */
    private static final TextStyle headlineLargeStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(32), FontWeight.Companion.getBold(), FontFamily.Companion.getDefault(),
                0L, TextUnitKt.getSp(40));
    }

    private static final TextStyle headlineMediumStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getDefault(),
                0L, TextUnitKt.getSp(36));
    }

    private static final TextStyle titleLargeStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), FontFamily.Companion.getDefault(),
                0L, TextUnitKt.getSp(28));
    }

    private static final TextStyle titleMediumStyle() {
        // Spaced styles use small positive tracking: 0.15 sp here, 0.5 and 0.25 sp for the body
        // styles, 0.1 sp for the label.
        return AppTextStyles.textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0.15), TextUnitKt.getSp(24));
    }

    private static final TextStyle bodyLargeStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0.5), TextUnitKt.getSp(24));
    }

    private static final TextStyle bodyMediumStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0.25), TextUnitKt.getSp(20));
    }

    private static final TextStyle labelLargeStyle() {
        return AppTextStyles.textStyle(TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), FontFamily.Companion.getDefault(),
                TextUnitKt.getSp(0.1), TextUnitKt.getSp(20));
    }



    static {
        // Each builder runs exactly once, here, and returns a new style each time it is called.
        TextStyle displayLarge = displayLargeStyle();
        TextStyle headlineLarge = headlineLargeStyle();
        TextStyle headlineMedium = headlineMediumStyle();
        TextStyle titleLarge = titleLargeStyle();
        TextStyle titleMedium = titleMediumStyle();
        TextStyle bodyLarge = bodyLargeStyle();
        TextStyle bodyMedium = bodyMediumStyle();
        TextStyle labelLarge = labelLargeStyle();
        
        // Unset styles fall back to the Material 3 defaults
        typography = AppTextStyles.typography(
            displayLarge,
            headlineLarge,
            headlineMedium,
            titleLarge,
            titleMedium,
            bodyLarge,
            bodyMedium,
            labelLarge
        );
    }
}
