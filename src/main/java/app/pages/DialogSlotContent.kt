/*
 * Draws one of two slots of the whitelist add/edit dialog from a single state holder, choosing
 * what to draw by an integer kind. The state is stored untyped and cast on every composition, so
 * the caller must pair kind 0 with a Boolean state and any other kind with a String state.
 */
package app.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralnoren.netrix.R

/** Kind 0 is the dialog's dismiss button (input holds its visibility), any other kind the host input field. */
internal class DialogSlotContent(
    private val input: MutableState<*>,
    private val kind: Int,
) {
    /**
     * Both casts below are unchecked, so a state of the wrong type is not rejected at the cast
     * itself.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The kind is fixed at construction, so a given instance draws the same slot on every
        // recomposition.
        when (kind) {
            // Clicking only sets the visibility state to false, which removes the dialog its
            // caller shows while that state is true; nothing is saved.
            0 ->
                TextButton(
                    onClick = {
                        (input as MutableState<Boolean>).value = false
                    },
                ) {
                    Text(stringResource(R.string.whitelist_cancel))
                }

            else -> {
                // The field reads from and writes to this same state, so the text the user types
                // is exactly what the confirm action later reads and normalizes.
                val text = input as MutableState<String>
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = {
                            text.value = it
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.whitelist_domain_hint)) },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                    )
                    // The 8 dp gap keeps the hint note visually apart from the field above it.
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.whitelist_add_note),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
