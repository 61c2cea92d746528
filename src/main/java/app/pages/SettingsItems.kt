/*
 * Builds the Settings screen's rows, the section, toggle and choice composables they share, and
 * the step that applies a change. SettingsItemLambda returns lazy-item content for one kind. Each
 * time it composes, it reads settingsState and wires every control to a DpiSettingChange or
 * ModeSelectAction built from a mode number, the scope, the context and the state.
 * applyDpiSettings puts new settings into the state first, so the screen reflects them before the
 * launched UpdateSettingsAction runs.
 */
package app.pages

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Http
import androidx.compose.material.icons.filled.Https
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.Block
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DesyncMethod
import com.ralnoren.netrix.data.DpiSettings
import com.ralnoren.netrix.data.AppTheme
import com.ralnoren.netrix.native_.NfqueueService
import app.daemon.RootShell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows settings at once and stores them, then tells the running service (UpdateSettingsAction). */
fun applyDpiSettings(scope: CoroutineScope, state: MutableState<DpiSettings>, context: Context, settings: DpiSettings) {
    // Set synchronously on the caller's thread, so the screen recomposes with the new values even
    // if the launched update is slow or fails.
    state.value = settings
    // launch returns at once, and the block runs later in the given scope.
    scope.launch(block = UpdateSettingsAction(settings, context))
}

/** A titled card holding a group of rows. */
@Composable
fun SettingsSection(title: String, content: @Composable () -> Unit) {
    // Rows sit 16dp in from the sides, and the title is inset a further 4dp.
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(
            title,
            Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        // Content is placed in the card as-is, so each caller supplies its own row padding.
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) { content() }
    }
}

/** A row with an icon, a title, a description and a switch. */
@Composable
fun SettingsToggleItem(icon: ImageVector, title: String, description: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Clip comes before background, so the fill takes the 12dp rounded shape. In the other
        // order, the square would be filled and only then clipped.
        Box(
            Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.secondaryContainer),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, tint = MaterialTheme.colorScheme.secondary)
        }
        Spacer(Modifier.width(16.dp))
        // Weight 1f gives the texts all free width, keeping the switch at the row's end however
        // long the description is.
        Column(Modifier.weight(1f)) {
            Text(title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
            Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        // The switch is tagged with its visible title, so two toggles with the same title would
        // share one tag.
        Switch(checked, onCheckedChange, Modifier.testTag(title))
    }
}

/** One choice of a group: a radio button and its label; the whole row picks it. */
@Composable
fun SingleChoiceRow(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit) {
    // Selectable comes before padding, so the touch area includes the padding. The radio button
    // gets a null onClick and does not take clicks itself; the row handles them.
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick, role = Role.RadioButton).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, null)
        label()
    }
}

/**
 * Indexed by AppTheme's entry position, so it needs at least as many labels as AppTheme has
 * entries. A seventh entry would throw IndexOutOfBoundsException.
 */
private val themeLabels = listOf(
    SettingsComposables.themeSystemLambda, SettingsComposables.themeAmoledLambda, SettingsComposables.themeOceanLambda,
    SettingsComposables.themeForestLambda, SettingsComposables.themeSunsetLambda, SettingsComposables.themeLavenderLambda,
)
/**
 * List position fixes the mode number: index 0 gives mode 7, index 1 mode 8, index 2 mode 9.
 */
private val methodLabels = listOf(
    DesyncMethod.SPLIT to SettingsComposables.bypassSplitLambda,
    DesyncMethod.DISORDER to SettingsComposables.bypassDisorderLambda,
    DesyncMethod.FAKE to SettingsComposables.bypassFakeLambda,
)
/**
 * The first of each pair is compared with settings.dnsPrimary and stored through change(9). The
 * second is only shown.
 */
private val dnsServers = listOf("1.1.1.1" to "Cloudflare", "94.140.14.14" to "AdGuard", "76.76.2.2" to "Control D")

/**
 * The rows of Settings by kind: 4 theme, 5 bypass method, 6 the method's parameters, 7 DNS,
 * 8 root mode and logging, 9 reset to defaults.
 */
fun SettingsItemLambda(kind: Int, host: CoroutineScope, context: Context, settingsState: MutableState<DpiSettings>): @Composable LazyItemScope.() -> Unit = {
    val settings = settingsState.value
    fun change(mode: Int) = DpiSettingChange(mode, host, context, settingsState)
    when (kind) {
        // The mode is the entry index plus one, so the first theme uses mode 1 and the sixth uses
        // mode 6.
        4 -> SettingsSection(stringResource(R.string.settings_theme)) {
            AppTheme.entries.forEachIndexed { i, theme ->
                SingleChoiceRow(settings.theme == theme, ModeSelectAction(i + 1, host, context, settingsState), themeLabels[i] as @Composable () -> Unit)
            }
        }
        5 -> SettingsSection(stringResource(R.string.settings_method)) {
            // The stored method passes through withoutReverse() before comparing, so a stored
            // value that differs only in that respect still selects its row here.
            methodLabels.forEachIndexed { i, (method, label) ->
                SingleChoiceRow(settings.desyncMethod.withoutReverse() == method, ModeSelectAction(i + 7, host, context, settingsState), label as @Composable () -> Unit)
            }
        }
        6 -> SettingsSection(stringResource(R.string.settings_parameters)) {
            // Each LabelRow gets the current value as a float within its range, for example split
            // position 3 as 3f in 1f..10f. The text beside it comes from the stored setting, not
            // from the slider.
            LabelRow(stringResource(R.string.split_position), settings.splitPosition.toFloat(), 1f..10f, change(3), settings.splitPosition.toString())
            LabelRow(stringResource(R.string.split_delay), settings.splitDelayMs.toFloat(), 0f..500f, change(6), "${settings.splitDelayMs} ms")
            LabelRow(stringResource(R.string.fake_ttl), settings.fakeTtl.toFloat(), 1f..16f, change(4), settings.fakeTtl.toString())
            // Each edit of the text is passed to change(5) as the new fake host.
            OutlinedTextField(
                settings.fakeHost, change(5), Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text(stringResource(R.string.fake_host)) }, leadingIcon = { Icon(Icons.Default.TextFields, null) }, singleLine = true,
            )
            // Toggles use modes 0, 1, 7, 8 and 10, and the sliders and text field above use 3, 6,
            // 4 and 5.
            SettingsToggleItem(Icons.Default.Http, stringResource(R.string.desync_http), stringResource(R.string.desync_http_desc), settings.desyncHttp, change(0))
            SettingsToggleItem(Icons.Default.Https, stringResource(R.string.desync_https), stringResource(R.string.desync_https_desc), settings.desyncHttps, change(1))
            SettingsToggleItem(Icons.Default.TextFields, stringResource(R.string.mix_host_case), stringResource(R.string.mix_host_case_desc), settings.mixHostCase, change(7))
            SettingsToggleItem(Icons.Default.Block, stringResource(R.string.block_quic), stringResource(R.string.block_quic_desc), settings.blockQuic, change(8))
            SettingsToggleItem(Icons.Default.Language, stringResource(R.string.ipv6), stringResource(R.string.ipv6_desc), settings.ipv6, change(10))
        }
        7 -> SettingsSection(stringResource(R.string.settings_dns)) {
            // A row is selected only when dnsPrimary equals its address exactly, so a stored
            // address outside this list selects no row. change(9) is built when the row is tapped.
            dnsServers.forEach { (address, name) ->
                SingleChoiceRow(settings.dnsPrimary == address, { change(9)(address) }, TextContentLambda("$name ($address)", 0) as @Composable () -> Unit)
            }
        }
        8 -> {
            // The section shows once the checks are done: its switch keeps the results it first saw.
            val checks by produceState<Pair<Boolean, Boolean>?>(null) {
                // The two checks run one after another on the IO dispatcher, because the root
                // check starts su and blocks until it exits. produceState has no keys, so they run
                // again each time this item enters composition.
                value = withContext(Dispatchers.IO) { RootShell.isRootAvailable() to NfqueueService.daemonFound(context) }
            }
            // While the value is still null, nothing is drawn for this item.
            checks?.let { (rootAvailable, daemonFound) ->
                SettingsSection(stringResource(R.string.settings_advanced)) {
                    // The returned content is invoked at once inside the section.
                    RootModeSectionLambda(host, context, settingsState, rootAvailable, daemonFound)()
                }
            }
        }
        else -> OutlinedButton(
            ModeSelectAction(host, settingsState, context),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) {
            // Changed 0 makes the reset label draw on every recomposition of the button.
            SettingsComposables.resetLabelLambda.invoke(this, currentComposer, 0)
        }
    }
}

/** The small centred label that closes the Settings list. */
@Composable
fun ClosingLabel(text: String) {
    // Fills the width and centres the text, so it sits in the middle of the list whatever its
    // length.
    Text(
        text,
        Modifier.fillMaxWidth().padding(16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}
