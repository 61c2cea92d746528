/*
 * Renders LogManager's entries as a monospaced scrolling list, keeps the newest entry in view, and
 * offers saving and clearing from a bottom bar. Saving launches a create-document picker and
 * passes the chosen Uri, with the log state, to ActivityResultActions. Clearing calls
 * LogManager.clear directly. onBack is invoked both by the system back gesture and by the top bar.
 */
package app.pages

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import com.ralnoren.netrix.vpn.LogManager

/** The Logs screen: the entries coloured by level, newest in view; save to a document and clear. */
@Composable
fun logScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val logs = LogManager.logs.collectAsState()
    val listState = rememberLazyListState()
    // The effect is keyed on the list size, so it restarts when entries are added or removed but
    // not when an entry changes in place. scrollToBottom is given the State, not a snapshot of the
    // list.
    LaunchedEffect(logs.value.size) { scrollToBottom(listState, logs) }
    // Kind 23 is not 22, so ActivityResultActions takes its file-writing branch. It reads the log
    // state's value when the picker returns, so entries added while the picker was open are saved
    // too.
    val saveLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        ActivityResultActions(23, context, logs)(uri)
    }
    BackNavScreen(onBack)
    Scaffold(
        topBar = ScreenAppBarLambda(1, onBack) as @Composable () -> Unit,
        bottomBar = {
            BottomAppBar {
                // The name is only suggested to the picker, and the user may change it there.
                IconButton({ saveLauncher.launch("netrix-log.txt") }, content = LogComposables.logSaveIconLambda as @Composable () -> Unit)
                IconButton(LogManager::clear, content = LogComposables.logClearIconLambda as @Composable () -> Unit)
            }
        },
    ) { padding ->
        if (logs.value.isEmpty()) {
            // Changed 0 makes the scoped lambda draw the empty-log text without skipping.
            Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) { LogComposables.logEmptyTextLambda.invoke(this, currentComposer, 0) }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(padding), listState, PaddingValues(12.dp)) {
                // Items carry no keys, so rows are identified by position.
                items(logs.value) { entry ->
                    Text(
                        "${entry.time} [${entry.level}] ${entry.message}",
                        color = levelColor(entry.level) ?: MaterialTheme.colorScheme.onSurface,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Table values 1, 2 and 3 pick red, orange and green. Any other table value returns null, and the
 * caller then falls back to onSurface.
 */
private fun levelColor(level: LogManager.Level): Color? =
    when (LogLevelSwitchMap.`$SwitchMap$com$enki$netrix$vpn$LogManager$Level`[level.ordinal]) {
        1 -> Color(ColorPalette.red.toULong())
        2 -> Color(ColorPalette.orange.toULong())
        3 -> Color(ColorPalette.green.toULong())
        else -> null
    }
