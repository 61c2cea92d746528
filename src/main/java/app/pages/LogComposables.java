/*
 * Holds the log screen's singleton composable lambdas, created once at class load: the title, the
 * back, save and clear icons, and the empty-list text. Each body is picked by its
 * ScreenContentLambda or ScopedContentLambda index.
 */
package app.pages;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LogComposables {
    /**
     * ScreenAppBarLambda kind 1 passes this as the top bar title.
     */
    public static final ComposableLambda logTitleLambda = ComposableLambdaKt.composableLambdaInstance(
        -1117535109, false, new ScreenContentLambda(2)
    );

    /**
     * Shown inside the back IconButton of ScreenAppBarLambda kind 0.
     */
    public static final ComposableLambda logBackIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -561070117, false, new ScreenContentLambda(3)
    );

    public static final ComposableLambda logSaveIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -956116101, false, new ScreenContentLambda(4)
    );

    public static final ComposableLambda logClearIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -1241121478, false, new ScreenContentLambda(5)
    );

    public static final ComposableLambda logEmptyTextLambda = ComposableLambdaKt.composableLambdaInstance(
        286151954, false, new ScopedContentLambda(3)
    );
}
