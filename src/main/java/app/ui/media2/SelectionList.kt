/*
 * Draws a single-choice list on a white background. The selection state lives with the caller,
 * which passes the current option back in after onSelected.
 */
package app.ui.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** One choice of a SelectionList; the id is matched back to the caller's value. */
data class OptionItem(val id: String, val label: String, val message: String?)

/** Single-choice list: the option whose id equals the selected one is checked; a tap reports it. */
@Composable
fun SelectionList(selected: OptionItem, options: List<OptionItem>, onSelected: (OptionItem) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        options.forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelected(option) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the texts all the width the radio button leaves, so long labels
                // wrap instead of pushing the button off.
                Column(modifier = Modifier.weight(1f).padding(vertical = 12.dp)) {
                    Text(text = option.label)
                    // The secondary line appears only for options that have a message.
                    option.message?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
                // Matching by id checks an option even when its label or message differ from the
                // selected copy. The button and the whole row report the same tap.
                RadioButton(selected = option.id == selected.id, onClick = { onSelected(option) })
            }
        }
    }
}
