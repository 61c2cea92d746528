/*
 * Starts the app. onCreate initializes SettingsRepository, then sets the content: a theme built
 * from the stored theme and the system night mode, and a navigation host with four routes.
 * SettingsObserver keeps the settings state current, so a theme change recomposes MaterialTheme.
 * Navigation options and transitions are UiFunctions objects cast to the lambda types NavHost
 * expects. Each route's screen is drawn by SectionDispatchLambda or ScreenContentDispatcher,
 * invoked with the current composer.
 */
package com.ralnoren.netrix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.pages.ScreenContentDispatcher
import app.pages.SectionDispatchLambda
import app.pages.SettingsObserver
import app.pages.UiFunctions
import app.theme.AppTypography
import app.theme.colorScheme
import com.ralnoren.netrix.data.SettingsRepository

@Suppress("UNCHECKED_CAST")
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent reads SettingsRepository.settings; otherwise the first frame
        // would see default settings.
        SettingsRepository.init(this)
        setContent {
            val settingsState = remember { mutableStateOf(SettingsRepository.settings.value) }
            LaunchedEffect(Unit) { SettingsObserver(settingsState, 0)(this) }
            // Read again on every recomposition from the activity's resources, so the scheme
            // follows the system night mode.
            val dark = UiFunctions(5)(resources) as Boolean
            MaterialTheme(colorScheme(settingsState.value.theme, dark), typography = AppTypography.typography) {
                Surface {
                    val nav = rememberNavController()
                    // These helpers only cast; the case number picks the body inside UiFunctions.
                    fun options(case: Int) = UiFunctions(case) as NavOptionsBuilder.() -> Unit
                    fun enter(case: Int) = UiFunctions(case) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
                    fun exit(case: Int) = UiFunctions(case) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
                    // Forward screens enter from and leave toward the right (17, 18). On back, the
                    // previous screen comes in from the left (19) and the popped one leaves to the
                    // right (20).
                    NavHost(nav, "home", enterTransition = enter(17), exitTransition = exit(18), popEnterTransition = enter(19), popExitTransition = exit(20)) {
                        composable("home") {
                            // launchSingleTop keeps repeated taps from stacking copies of the
                            // settings or logs route.
                            SectionDispatchLambda({ nav.navigate("settings", options(14)) }, { nav.navigate("logs", options(15)) }, 0, 0)
                                .invoke(currentComposer, 0)
                        }
                        composable("settings") {
                            // Going home pops up to and including the old home entry, so the stack
                            // ends with a single home.
                            SectionDispatchLambda({ nav.navigate("home", options(13)) }, { nav.navigate("whitelist", options(16)) }, 0, 1)
                                .invoke(currentComposer, 0)
                        }
                        // Logs and whitelist only pop the back stack when their back action runs.
                        composable("logs") { ScreenContentDispatcher(0, 0) { nav.popBackStack() }.invoke(currentComposer, 0) }
                        composable("whitelist") { ScreenContentDispatcher(0, 3) { nav.popBackStack() }.invoke(currentComposer, 0) }
                    }
                }
            }
        }
    }
}
