/*
 * Draws the settings page's about section in two levels. With a non-zero kind, the code wraps the
 * content in SettingsSection under the about title. That section's content lambda builds a second
 * instance with kind 0 and invokes it, which draws two clickable rows split by a divider. Each row
 * passes the shared uriHandler and its own index, 0 or 1, to OpenUriAction.
 */
package app.pages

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralnoren.netrix.R

// kind 0: the rows of the "about" section; any other kind: the list item holding that section
class SettingsSectionsLambda(private val uriHandler: UriHandler, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the rows; every other value, negatives included, takes the else branch.
        when (kind) {
            0 -> {
                // remember keyed on uriHandler keeps one click action across recompositions until
                // the handler changes. Because clickable comes before padding, the 16dp padding is
                // inside the touch area.
                Row(
                    Modifier.fillMaxWidth()
                        .clickable(onClick = remember(uriHandler) { OpenUriAction(uriHandler, 0) }).padding(16.dp),
                    Arrangement.Start, Alignment.CenterVertically,
                ) {
                    // clip comes before background, so the fill follows the 12dp rounded corners
                    // of the 40dp tile.
                    Box(
                        Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primaryContainer),
                        Alignment.Center,
                    ) {
                        // A null content description means accessibility services do not announce
                        // the icon.
                        Icon(painterResource(R.drawable.ic_netrix), null, Modifier, MaterialTheme.colorScheme.primary)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier, Arrangement.Top, Alignment.Start) {
                        // This name is a literal rather than a string resource, so it is not
                        // translated with the rest of the text.
                        Text("Robin Vale", fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.developer), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // The 16dp horizontal inset lines the divider up with the rows' 16dp padding.
                HorizontalDivider(Modifier.padding(horizontal = 16.dp))
                // This row uses the same layout as the first but passes index 1 to OpenUriAction.
                Row(
                    Modifier.fillMaxWidth()
                        .clickable(onClick = remember(uriHandler) { OpenUriAction(uriHandler, 1) }).padding(16.dp),
                    Arrangement.Start, Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primaryContainer),
                        Alignment.Center,
                    ) {
                        Icon(painterResource(R.drawable.ic_github), null, Modifier, MaterialTheme.colorScheme.primary)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier, Arrangement.Top, Alignment.Start) {
                        Text(stringResource(R.string.github), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.github_desc), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            else -> {
                // The nested instance always has kind 0, so it draws the rows and never comes back
                // to this branch.
                SettingsSection(stringResource(R.string.settings_about)) { SettingsSectionsLambda(uriHandler, 0)() }
            }
        }
    }
}
