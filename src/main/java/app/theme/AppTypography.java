package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTypography {
    
    /**
     * Built once when the class loads; every caller shares this one instance.
     */
    public static final Typography typography;

    /**
     * The int before the trailing null is a bitmask of arguments left at their defaults, so the
     * mask must change with any argument that gains or loses a value.
     */
    private static final TextStyle get_DisplayLarge() {
        // Example: 57sp text on a 64sp line, tightened by -0.25sp.
        return new TextStyle(0L, TextUnitKt.getSp(57), FontWeight.Companion.getNormal(), null, null,
                FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(-0.25),
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(64), null, null, null,
                0, 0, null, 16645977, null);
    }

    /**
     * Letter spacing is passed as 0L here, and this mask differs from the spaced styles. Keep the
     * mask and the arguments in step.
     */
    private static final TextStyle get_HeadlineLarge() {
        return new TextStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getBold(), null, null,
                FontFamily.Companion.getDefault(), null, 0L,
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(40), null, null, null,
                0, 0, null, 16646105, null);
    }

    private static final TextStyle get_HeadlineMedium() {
        return new TextStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), null, null,
                FontFamily.Companion.getDefault(), null, 0L,
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(36), null, null, null,
                0, 0, null, 16646105, null);
    }

    private static final TextStyle get_TitleLarge() {
        return new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getSemiBold(), null, null,
                FontFamily.Companion.getDefault(), null, 0L,
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(28), null, null, null,
                0, 0, null, 16646105, null);
    }

    /**
     * Slight 0.15sp spacing at 16sp; the 24sp line height leaves 8sp of leading.
     */
    private static final TextStyle get_TitleMedium() {
        return new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, null,
                FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.15),
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(24), null, null, null,
                0, 0, null, 16645977, null);
    }

    private static final TextStyle get_BodyLarge() {
        return new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null,
                FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.5),
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(24), null, null, null,
                0, 0, null, 16645977, null);
    }

    private static final TextStyle get_BodyMedium() {
        return new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, null,
                FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.25),
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(20), null, null, null,
                0, 0, null, 16645977, null);
    }

    private static final TextStyle get_LabelLarge() {
        return new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, null,
                FontFamily.Companion.getDefault(), null, TextUnitKt.getSp(0.1),
                null, null, null, 0L, null, null, null, 0,
                0, TextUnitKt.getSp(20), null, null, null,
                0, 0, null, 16645977, null);
    }



    static {
        // Each style is made exactly once; the order of these calls has no effect.
        TextStyle displayLarge = get_DisplayLarge();
        TextStyle headlineLarge = get_HeadlineLarge();
        TextStyle headlineMedium = get_HeadlineMedium();
        TextStyle titleLarge = get_TitleLarge();
        TextStyle titleMedium = get_TitleMedium();
        TextStyle bodyLarge = get_BodyLarge();
        TextStyle bodyMedium = get_BodyMedium();
        TextStyle labelLarge = get_LabelLarge();
        
        // Unset styles fall back to the Material 3 defaults via the mask
        typography = new Typography(
            displayLarge,
            null,
            null,
            headlineLarge,
            headlineMedium,
            null,
            titleLarge,
            titleMedium,
            null,
            bodyLarge,
            bodyMedium,
            null,
            labelLarge,
            null,
            null,
            26918,
            null
        );
    }
}
