/*
 * Supplies twenty-one fixed pieces of composable content and picks one by the index given at
 * construction. Each piece is either an icon with a localized description or a line of localized
 * text. An instance is handed to Compose as a two-argument content lambda. Every invoke call
 * receives the current Composer and the boxed change flags, asks the composer whether to run,
 * wraps the work in trace events while tracing is on, and renders through the ComposeCalls
 * helpers. The only state is the immutable index, so one instance always renders the same branch,
 * and indexes 0 to 19 have their own cases while every other value reaches the default clear icon.
 */
package app.pages;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.ArticleKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ralnoren.netrix.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable icon and title content shared by the screens, chosen by {@code index}.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch of invoke and never changes after construction. Values 0 through 19 map
     * to explicit cases, while 20, 100 or -1 all fall to the default case, so an out-of-range
     * index shows the clear icon instead of throwing.
     */
    public final int index;

    /**
     * Stores the index without a range check, so any int is accepted and the choice of content is
     * only resolved when invoke runs.
     */
    public ScreenContentLambda(int index) {
        this.index = index;
    }

    /**
     * The first argument must be the current Composer and the second the boxed change flags. Any
     * other type throws ClassCastException, and a null second argument throws NullPointerException
     * when it is unboxed. Every branch returns Unit.INSTANCE, so callers never get a value
     * back.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case repeats the same run-or-skip, trace, render, trace pattern and differs only in
        // its trace key, its label and its content. All cases share the switch block's scope,
        // which is why each one declares its own numbered composer and changed locals; reusing a
        // name across cases would not compile.
        switch (this.index) {
            case 0:
                // The cast happens inside each case, so a wrong argument type only surfaces when
                // the chosen branch runs.
                Composer composer = (Composer) composerArg;
                // Function2 is used raw here, so both parameters are Object and the change flags
                // arrive as an Integer that has to be unboxed before the bit tests below.
                int changed = ((Integer) changedArg).intValue();
                // Skip the content when nothing changed since the last composition
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The tracing calls are guarded, so the key and the label string only reach
                    // the runtime while a trace is being recorded. Each case passes its own key
                    // and label, which lets its events be told apart from those of the other
                    // cases.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783558877, changed, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$HomeScreenKt.lambda$-783558877.<anonymous> (HomeScreen.kt:112)");
                    }
                    // Icon receives only the vector and a localized description; the modifier
                    // and the tint take their defaults.
                    ComposeCalls.icon(ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_logs, composer, 0), composer, 0);
                    // Closes the trace section opened above once the content has been emitted, so
                    // the traced span covers the icon call and nothing else.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the composer decides not to run, this keeps the content the group
                    // emitted on an earlier run instead of emitting it again. The trace calls are
                    // skipped on this path as well.
                    composer.skipToGroupEnd();
                }
                // Each case ends in return rather than break. Removing it would let control fall
                // into the next case and emit that case's content too.
                return Unit.INSTANCE;
            // Same shape as case 0, but the settings icon comes from the default set rather than
            // the auto-mirrored one, so it is not flipped in right-to-left layouts.
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // The first argument is false only when the low two bits of the flags are exactly
                // 2, and the second argument is the lowest bit alone. For example, changed = 2
                // passes false and 0, changed = 3 passes true and 1, and changed = 0 passes true
                // and 0.
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2069715192, changed2, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$HomeScreenKt.lambda$-2069715192.<anonymous> (HomeScreen.kt:116)");
                    }
                    // The string is looked up through the composer each time this branch runs and
                    // is not cached in the instance. The trailing 0 passed to stringResource and
                    // to the helper is that call's own change flags.
                    ComposeCalls.icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.nav_settings, composer2, 0), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Starts the group of plain titles and labels. Cases 2, 7 to 11, 13 to 16 and 19 all
            // call ComposeCalls.text with nothing but a resource string, and they differ only in
            // which string is shown.
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117535109, changed3, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$LogScreenKt.lambda$-1117535109.<anonymous> (LogScreen.kt:59)");
                    }
                    // Only the title string is passed, and every styling parameter of Text takes
                    // its default, as on each plain title below.
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.log_title, composer3, 0), composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders the same auto-mirrored back arrow with the nav_back description as cases 12
            // and 18. Only the trace key and label differ, so a change to the back icon has to be
            // made in all three cases.
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561070117, changed4, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$LogScreenKt.lambda$-561070117.<anonymous> (LogScreen.kt:62)");
                    }
                    // The back arrow is taken from the auto-mirrored set, so it points the other
                    // way in right-to-left layouts.
                    ComposeCalls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_back, composer4, 0), composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Save icon from the default set, described by the log_save string.
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-956116101, changed5, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$LogScreenKt.lambda$-956116101.<anonymous> (LogScreen.kt:81)");
                    }
                    ComposeCalls.icon(SaveKt.getSave(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.log_save, composer5, 0), composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Pairs the delete glyph from the default set with the log_clear string as its
            // description.
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1241121478, changed6, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$LogScreenKt.lambda$-1241121478.<anonymous> (LogScreen.kt:90)");
                    }
                    ComposeCalls.icon(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.log_clear, composer6, 0), composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1209588266, changed7, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1209588266.<anonymous> (SettingsScreen.kt:76)");
                    }
                    // This is the only title limited to one line that ends in an ellipsis when it
                    // does not fit.
                    ComposeCalls.singleLineText(StringResources_androidKt.stringResource(R.string.settings_title, composer7, 0), composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 7 to 11 and case 16 render theme names. The theme_system label sits at 16,
            // apart from the others, so the theme labels do not occupy a contiguous block of
            // indexes.
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1567858901, changed8, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1567858901.<anonymous> (SettingsScreen.kt:183)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_amoled, composer8, 0), composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1952012844, changed9, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1952012844.<anonymous> (SettingsScreen.kt:189)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_ocean, composer9, 0), composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(379682411, changed10, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$379682411.<anonymous> (SettingsScreen.kt:202)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_forest, composer10, 0), composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-305248158, changed11, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-305248158.<anonymous> (SettingsScreen.kt:208)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_sunset, composer11, 0), composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Last of the contiguous run of theme labels, showing the theme_lavender string.
            case 11:
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2142730461, changed12, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-2142730461.<anonymous> (SettingsScreen.kt:214)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_lavender, composer12, 0), composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1339200822, changed13, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1339200822.<anonymous> (SettingsScreen.kt:77)");
                    }
                    ComposeCalls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_back, composer13, 0), composer13, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 13 to 15 render the bypass_split, bypass_disorder and bypass_fake labels as
            // plain text with no extra styling.
            case 13:
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2041067607, changed14, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$2041067607.<anonymous> (SettingsScreen.kt:99)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.bypass_split, composer14, 0), composer14, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1164110834, changed15, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1164110834.<anonymous> (SettingsScreen.kt:105)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.bypass_disorder, composer15, 0), composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1939206385, changed16, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$-1939206385.<anonymous> (SettingsScreen.kt:111)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.bypass_fake, composer16, 0), composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 16 returns to the theme labels and shows the theme_system string.
            case 16:
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1637319540, changed17, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1637319540.<anonymous> (SettingsScreen.kt:177)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.theme_system, composer17, 0), composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1737610961, changed18, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$WhitelistScreenKt.lambda$1737610961.<anonymous> (WhitelistScreen.kt:95)");
                    }
                    // Only this title is bold.
                    ComposeCalls.boldText(StringResources_androidKt.stringResource(R.string.whitelist_screen_title, composer18, 0), composer18, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third copy of the back arrow content; it matches cases 3 and 12 apart from its trace
            // key and label.
            case 18:
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Integer) changedArg).intValue();
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(456249905, changed19, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$WhitelistScreenKt.lambda$456249905.<anonymous> (WhitelistScreen.kt:98)");
                    }
                    ComposeCalls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.nav_back, composer19, 0), composer19, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Shows the whitelist_domain_hint string through the same plain text helper as the
            // titles, so no styling specific to a hint is applied in this branch.
            case 19:
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(727285516, changed20, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$WhitelistScreenKt.lambda$727285516.<anonymous> (WhitelistScreen.kt:177)");
                    }
                    ComposeCalls.text(StringResources_androidKt.stringResource(R.string.whitelist_domain_hint, composer20, 0), composer20, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches index 20 and every other value outside 0 to 19, negatives included, so it
            // also serves as the fallback for any unexpected index.
            default:
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                // Unlike the other icon branches, this one passes mutedIcon only the vector and
                // the composer, with no description string.
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-443843777, changed21, -1, "com.ralnoren.netrix.ui.screens.ComposableSingletons$WhitelistScreenKt.lambda$-443843777.<anonymous> (WhitelistScreen.kt:382)");
                    }
                    // The clear icon has no content description, so accessibility services treat
                    // it as decorative. Its tint is read from the theme on every run, so it
                    // follows theme changes.
                    ComposeCalls.mutedIcon(ClearKt.getClear(Icons.INSTANCE.getDefault()), composer21, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the clear icon from the earlier run in place.
                    composer21.skipToGroupEnd();
                }
                // Every branch returns, so no path leaves the switch without a value, which is why
                // nothing follows it in the method.
                return Unit.INSTANCE;
        }
    }
}
