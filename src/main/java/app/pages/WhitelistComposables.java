package app.pages;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton content lambdas for the whitelist screen. The ScreenContentLambda indices 17 to 20 and
 * the ScopedContentLambda kinds 6 to 9 each select one body.
 */
public abstract class WhitelistComposables {
    public static final ComposableLambda whitelistTitleLambda = ComposableLambdaKt.composableLambdaInstance(
        1737610961, false, new ScreenContentLambda(17)
    );

    /**
     * The icon of the whitelist back button in the default branch of ScreenAppBarLambda.
     */
    public static final ComposableLambda whitelistBackIconLambda = ComposableLambdaKt.composableLambdaInstance(
        456249905, false, new ScreenContentLambda(18)
    );

    public static final ComposableLambda addSiteLabelLambda = ComposableLambdaKt.composableLambdaInstance(
        -132746310, false, new ScopedContentLambda(6)
    );

    public static final ComposableLambda whitelistCardTextLambda = ComposableLambdaKt.composableLambdaInstance(
        -1844626338, false, new ScopedContentLambda(7)
    );

    /**
     * The ScopedContentLambda kinds here continue on from those used in the settings class.
     */
    public static final ComposableLambda whitelistEmptyIconLambda = ComposableLambdaKt.composableLambdaInstance(
        1908298998, false, new ScopedContentLambda(8)
    );

    public static final ComposableLambda domainHintLambda = ComposableLambdaKt.composableLambdaInstance(
        727285516, false, new ScreenContentLambda(19)
    );

    public static final ComposableLambda whitelistStatusLambda = ComposableLambdaKt.composableLambdaInstance(
        908305714, false, new ScopedContentLambda(9)
    );

    public static final ComposableLambda whitelistClearIconLambda = ComposableLambdaKt.composableLambdaInstance(
        -443843777, false, new ScreenContentLambda(20)
    );
}
