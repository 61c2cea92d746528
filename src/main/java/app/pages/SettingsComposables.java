/*
 * Holds the settings screen's singleton composable lambdas, one for each fixed label or icon: the
 * title, the back icon, the header text, three bypass options, six theme options and the reset
 * label. Each is created once, when the class is first touched, and the index passed to
 * ScreenContentLambda or ScopedContentLambda picks its body.
 */
package app.pages;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda settingsTitleLambda = ComposableLambdaKt.composableLambdaInstance(
        1209588266, false, new ScreenContentLambda(6)
    );

    /**
     * ScreenAppBarLambda kind 2 puts this inside the settings back button.
     */
    public static final ComposableLambda settingsBackIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -1339200822, false, new ScreenContentLambda(12)
    );

    /**
     * The header text and the reset label use ScopedContentLambda kinds 5 and 4. Those kinds also
     * have to differ from the ones used in the log and whitelist classes.
     */
    public static final ComposableLambda settingsHeaderTextLambda = ComposableLambdaKt.composableLambdaInstance(
        -1340634361, false, new ScopedContentLambda(5)
    );

    /**
     * The bypass options use ScreenContentLambda indices 13 to 15 in field order.
     */
    public static final ComposableLambda bypassSplitLambda = ComposableLambdaKt.composableLambdaInstance(
        2041067607, false, new ScreenContentLambda(13)
    );

    public static final ComposableLambda bypassDisorderLambda = ComposableLambdaKt.composableLambdaInstance(
        -1164110834, false, new ScreenContentLambda(14)
    );

    public static final ComposableLambda bypassFakeLambda = ComposableLambdaKt.composableLambdaInstance(
        -1939206385, false, new ScreenContentLambda(15)
    );

    /**
     * The theme indices are not in field order: system uses 16, while amoled to lavender use 7 to
     * 11. Renaming or reordering these fields must keep each index with the body it selects.
     */
    public static final ComposableLambda themeSystemLambda = ComposableLambdaKt.composableLambdaInstance(
        1637319540, false, new ScreenContentLambda(16)
    );

    public static final ComposableLambda themeAmoledLambda = ComposableLambdaKt.composableLambdaInstance(
        -1567858901, false, new ScreenContentLambda(7)
    );

    public static final ComposableLambda themeOceanLambda = ComposableLambdaKt.composableLambdaInstance(
        1952012844, false, new ScreenContentLambda(8)
    );

    public static final ComposableLambda themeForestLambda = ComposableLambdaKt.composableLambdaInstance(
        379682411, false, new ScreenContentLambda(9)
    );

    public static final ComposableLambda themeSunsetLambda = ComposableLambdaKt.composableLambdaInstance(
        -305248158, false, new ScreenContentLambda(10)
    );

    public static final ComposableLambda themeLavenderLambda = ComposableLambdaKt.composableLambdaInstance(
        -2142730461, false, new ScreenContentLambda(11)
    );

    public static final ComposableLambda resetLabelLambda = ComposableLambdaKt.composableLambdaInstance(
        -90754745, false, new ScopedContentLambda(4)
    );
}
