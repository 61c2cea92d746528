/*
 * Fills a lazy list with the settings screen's rows in a fixed top-to-bottom order: a header, four
 * SettingsItemLambda rows numbered 4 to 7, a tappable exceptions row, rows 8 and 9, a
 * SettingsSectionsLambda block and a version label. The builder is itself a function of
 * LazyListScope, so it can be handed wherever list content taking that scope is expected. Every
 * SettingsItemLambda gets the same scope, context and settings state, so they all work on one
 * shared DpiSettings state. The exceptions row does not touch that state and only calls
 * onOpenExceptions.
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R
import com.ralnoren.netrix.data.DpiSettings
import kotlinx.coroutines.CoroutineScope

class SettingsListBuilder(
    private val host: CoroutineScope,
    private val context: Context,
    private val settingsState: MutableState<DpiSettings>,
    private val uriHandler: UriHandler,
    private val versionLabel: String,
    private val onOpenExceptions: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Runs the stored header lambda directly, passing the item scope as its receiver, the
        // composer of the current composition and 0 as its last argument.
        scope.item { SettingsComposables.settingsHeaderTextLambda.invoke(this, currentComposer, 0) }

        // Each SettingsItemLambda gets an index that selects its row, plus the shared host,
        // context and state; the order of these item calls is the order the rows appear on screen.
        scope.item(content = SettingsItemLambda(4, host, context, settingsState))
        scope.item(content = SettingsItemLambda(5, host, context, settingsState))
        scope.item(content = SettingsItemLambda(6, host, context, settingsState))
        scope.item(content = SettingsItemLambda(7, host, context, settingsState))

        scope.item {
            // Only this section is built inline. Tapping anywhere on the row runs
            // onOpenExceptions, and padding comes after clickable so the padded area also responds
            // to taps.
            SettingsSection(stringResource(R.string.settings_exceptions)) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onOpenExceptions)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                        // Clip comes before background so the tinted fill takes the 12dp rounded
                        // shape of the 40dp box.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.tertiaryContainer),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.Default.VerifiedUser,
                                null,
                                tint = MaterialTheme.colorScheme.tertiary
                            )
                        }

                        Spacer(Modifier.width(16.dp))
                        // weight(1f) gives the text column all the width left after the icon box,
                        // spacer and chevron, which keeps the chevron at the end of the row.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                stringResource(R.string.whitelist_title),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Text(
                                stringResource(R.string.whitelist_desc),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowForwardIos,
                            null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
            }
        }

        scope.item(content = SettingsItemLambda(8, host, context, settingsState))
        scope.item(content = SettingsItemLambda(9, host, context, settingsState))
        // Builds the section with the link handler and 1, then calls it at once inside the item.
        scope.item { SettingsSectionsLambda(uriHandler, 1)() }
        // The label lambda is cast to the item content type so it can be passed as content in the
        // same way as the SettingsItemLambda rows.
        scope.item(content = ComposableLabel(versionLabel, 0) as @Composable LazyItemScope.() -> Unit)
    }
}
