package app.pages

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Hands the system back gesture to onBack, as the top bar's back arrow does. */
@Composable
fun BackNavScreen(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
