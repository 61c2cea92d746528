/*
 * Groups small one-argument functions for navigation options and screen transitions behind one
 * Function1, chosen by caseId. Several cases adjust a NavOptionsBuilder. Others build horizontal
 * slide transitions whose offset functions are themselves instances of this class (cases 11 and
 * 12), and the fallback pairs a fade-and-slide-in with a fade-and-slide-out.
 */
package app.pages

import android.content.res.Resources
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.navigation.NavOptionsBuilder

// One-argument lambdas merged into one class; caseId selects the body.
class UiFunctions(val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            5 -> {
                // True when the night-mode bits of uiMode say "yes".
                val resources = p1 as Resources
                // Masks uiMode before comparing: 33 masked gives 32 and returns true, while 17
                // gives 16 and returns false.
                resources.getConfiguration().uiMode.and(48) == 32
            }
            6 -> p1
            11 -> p1 as Int
            12 -> -(p1 as Int)
            13 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the home destination and removes it too, so home is not left
                // beneath the new screen.
                builder.popUpTo("home") { inclusive = true }
                Unit
            }
            14 -> {
                val builder = p1 as NavOptionsBuilder
                // Single top avoids adding a second copy when the destination is already on top of
                // the stack.
                builder.launchSingleTop = true
                Unit
            }
            15 -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                Unit
            }
            16 -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                Unit
            }
            // The offset function receives the full width. The identity of case 11 starts the
            // enter one width to the right, for example at 1080 px, while case 12 negates it so
            // the enter starts at -1080 px, from the left.
            17 -> slideInHorizontally(initialOffsetX = UiFunctions(11) as (Int) -> Int)
            18 -> slideOutHorizontally(targetOffsetX = UiFunctions(11) as (Int) -> Int)
            19 -> slideInHorizontally(initialOffsetX = UiFunctions(12) as (Int) -> Int)
            20 -> slideOutHorizontally(targetOffsetX = UiFunctions(11) as (Int) -> Int)
            21 -> {
                val builder = p1 as NavOptionsBuilder
                builder.launchSingleTop = true
                Unit
            }
            // True only for null.
            22 -> p1 == null
            else -> fadeIn().plus(slideInVertically())
                .togetherWith(fadeOut().plus(slideOutVertically()))
        }
    }
}
