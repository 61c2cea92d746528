/*
 * Shows and edits the whitelist of sites. whitelistScreen keeps a copy of the stored settings
 * current through SettingsObserver and sorts the whitelist for display. It also holds the dialog
 * state (edit target, host text, visibility) and the empty-list message, and hands all of it to
 * WhitelistPaddingContent. Each row comes from WhitelistItem, whose edit and delete actions are
 * SetActionLambda objects. updateWhitelist replaces the set in a copy of the settings and passes
 * it to applyDpiSettings with the same scope, state and context.
 */
package app.pages

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.SettingsRepository
import kotlinx.coroutines.CoroutineScope

/** The Whitelist screen: its top bar and WhitelistPaddingContent over the stored sites. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun whitelistScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settingsState = remember { mutableStateOf(SettingsRepository.settings.value) }
    LaunchedEffect(Unit) { SettingsObserver(settingsState, 1)(this) }
    // Starts as null; the rows' edit actions receive it together with hostInput and dialogVisible.
    val editTarget = remember { mutableStateOf<String?>(null) }
    val hostInput = remember { mutableStateOf("") }
    val dialogVisible = remember { mutableStateOf(false) }
    // Sorted again on every recomposition by natural string order, so rows show alphabetically
    // whatever the set's order; "b.com" and "a.org" show as a.org, then b.com, and upper-case
    // letters come before lower-case ones.
    val sites = settingsState.value.whitelist.sorted()
    val errorMessage = remember { mutableStateOf("") }
    // Recomputed on every recomposition from whether sites is empty, so the message follows the
    // list without extra bookkeeping; stringResource needs composition, which is why it is set
    // here.
    errorMessage.value = if (sites.isEmpty()) stringResource(R.string.whitelist_empty_title) else ""
    BackNavScreen(onBack)
    // The Scaffold padding is passed on to WhitelistPaddingContent, so the list starts below the
    // top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = WhitelistComposables.whitelistTitleLambda as @Composable () -> Unit,
                navigationIcon = ScreenAppBarLambda(3, onBack) as @Composable () -> Unit,
            )
        },
    ) { padding ->
        WhitelistPaddingContent(scope, context, editTarget, hostInput, dialogVisible, errorMessage, settingsState, sites)(padding)
    }
}

/** The card at the top of the list: what the list is for, and the button that opens the add dialog. */
@Composable
fun addSiteCard(onAdd: () -> Unit) {
    Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            WhitelistComposables.whitelistCardTextLambda.invoke(this, currentComposer, 0)
            Button(onAdd) { WhitelistComposables.addSiteLabelLambda.invoke(this, currentComposer, 0) }
        }
    }
}

/** One site: its initial, its name, and the edit and delete buttons. */
@Composable
fun whitelistItem(site: String, onEdit: () -> Unit, onDelete: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(colors.primaryContainer), contentAlignment = Alignment.Center) {
            // Only the first character, upper-cased, fills the 40 dp badge; an empty site name
            // leaves the badge blank.
            Text(site.take(1).uppercase(), color = colors.onPrimaryContainer, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(16.dp))
        // Weight 1 gives the name the remaining width and pushes the two buttons to the end of the
        // row.
        Text(site, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // The test tag includes the site, so each row's edit and delete buttons can be found
        // separately in UI tests.
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(colors.surface.copy(alpha = 0.5f))
                .clickable(onClick = onEdit).testTag("edit $site"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Default.Edit, null, Modifier.size(18.dp), tint = colors.onSurfaceVariant)
        }
        Spacer(Modifier.width(8.dp))
        // The delete button uses the error colors at low alpha, so it reads differently from the
        // edit button beside it.
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(colors.errorContainer.copy(alpha = 0.3f))
                .clickable(onClick = onDelete).testTag("delete $site"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Default.Delete, null, Modifier.size(18.dp), tint = colors.error)
        }
    }
}

/** whitelistItem with SetActionLambda kind 0 (fill the dialog and open it) and kind 1 (remove the site). */
@Suppress("UNCHECKED_CAST")
@Composable
fun WhitelistItem(
    site: String,
    scope: CoroutineScope,
    context: Context,
    editTarget: MutableState<String?>,
    hostInput: MutableState<String>,
    dialogVisible: MutableState<Boolean>,
    settings: MutableState<DpiSettings>,
) {
    // remember keyed on site keeps one action object per site across recompositions and builds a
    // new one when the row shows another site. The delete action is also rebuilt when scope or
    // context change, since it captures both.
    whitelistItem(
        site,
        remember(site) { SetActionLambda(site, editTarget, hostInput, dialogVisible, 0) } as () -> Unit,
        remember(site, scope, context) { SetActionLambda(site, settings, scope, context, 1) } as () -> Unit,
    )
}

/** A centred note: the icon and the text, with an optional second line. */
@Composable
fun whitelistMessage(text: Int, detail: String?) {
    // text is a string resource id, resolved here; detail is shown as given in the small body
    // style and skipped when null.
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        WhitelistComposables.whitelistEmptyIconLambda.invoke(this, currentComposer, 0)
        Text(stringResource(text), color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (detail != null) Text(detail, style = MaterialTheme.typography.bodySmall)
    }
}

/** The last row of the list: what the sites on it are spared. */
@Composable
fun whitelistStatusRow() {
    // The status content is spaced 8 dp apart and centred vertically; the shared lambda is invoked
    // with this row as its receiver.
    Row(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WhitelistComposables.whitelistStatusLambda.invoke(this, currentComposer, 0)
    }
}

/** Stores the new whitelist like any other setting. */
fun updateWhitelist(scope: CoroutineScope, state: MutableState<DpiSettings>, context: Context, whitelist: Set<String>) {
    // copy keeps every other field, so only the whitelist differs from state.value; the given set
    // replaces the old one entirely rather than being merged into it.
    applyDpiSettings(scope, state, context, state.value.copy(whitelist = whitelist))
}
