/*
 * Holds the home screen's singleton composable lambdas, each created once when the class is first
 * loaded and then shared by every composition. Each wraps a content object chosen by its index,
 * and the first number is the group key given to the Compose runtime. The false argument marks the
 * lambda as untracked, so its body never changes after creation.
 */
package app.pages;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSnippets {
    /**
     * Unlike the other fields, the title takes its body from HomeTopBarKt.getHomeTitleRow() rather
     * than from an indexed content object.
     */
    public static final ComposableLambda homeTitleLambda = ComposableLambdaKt.composableLambdaInstance(
        -944461579, false, HomeTopBarKt.getHomeTitleRow()
    );

    public static final ComposableLambda homeLogsIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -783558877, false, new ScreenContentLambda(0)
    );

    public static final ComposableLambda homeSettingsIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -2069715192, false, new ScreenContentLambda(1)
    );

    public static final ComposableLambda homeHintLambda = ComposableLambdaKt.composableLambdaInstance(
        -1864824136, false, new ScopedContentLambda(1)
    );

    public static final ComposableLambda homeStatsHeaderLambda = ComposableLambdaKt.composableLambdaInstance(
        919414812, false, new ScopedContentLambda(2)
    );
}
