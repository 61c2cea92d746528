/*
 * Builds the Settings screen from a local copy of the stored settings, which SettingsObserver
 * keeps current, and draws slider rows with LabelRow. SettingsScreen wires the back handling and
 * the top bar. It then passes the coroutine scope, context, settings state, URI handler and
 * version label to SettingsScreenContent, which is called last with the Scaffold padding.
 */
package app.pages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.SettingsRepository

/** The Settings screen: its top bar and the list of SettingsScreenContent, fed from the stored settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit, onOpenWhitelist: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Seeded with the current value so the first frame shows the stored settings before the
    // observer emits; remember keeps the same state object across recompositions.
    val settingsState = remember { mutableStateOf(SettingsRepository.settings.value) }
    // Keyed on Unit, so the observer starts once when the screen enters composition and is
    // cancelled when it leaves; the Whitelist screen passes the same argument 1.
    LaunchedEffect(Unit) { SettingsObserver(settingsState, 1)(this) }
    BackNavScreen(onBack)
    Scaffold(
        topBar = {
            TopAppBar(
                title = SettingsComposables.settingsTitleLambda as @Composable () -> Unit,
                navigationIcon = ScreenAppBarLambda(2, onBack) as @Composable () -> Unit,
            )
        },
    ) { padding ->
        val uriHandler = LocalUriHandler.current
        // Resolved here in the composable scope, because stringResource needs composition; the
        // content receives the finished string.
        val label = stringResource(R.string.settings_version)
        // SettingsScreenContent is built with its captured values and then called with the
        // Scaffold padding, so the list stays clear of the top bar.
        SettingsScreenContent(scope, context, settingsState, uriHandler, label, onOpenWhitelist)(padding)
    }
}

/** A slider row: the label and the shown value above, the slider over range below. */
@Composable
fun LabelRow(
    label: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    valueText: String,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the label fill the row and pushes the value text to the end edge.
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(valueText, color = MaterialTheme.colorScheme.primary)
        }
        // valueText is formatted by the caller, so the text and the slider match only while the
        // caller updates both from the same value.
        Slider(value = value, onValueChange = onValueChange, valueRange = range)
    }
}
