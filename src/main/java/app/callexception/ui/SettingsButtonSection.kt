/*
 * Renders a bold, tertiary-coloured text button that reports AddUserEvent.EditUserClick to the
 * caller each time it is pressed. Its label is chosen by state.isEdit, which selects one of two
 * preference lookups. Both the preference key and its default come from string resources.
 */
package app.callexception.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import app.callexception.AddUserEvent
import app.callexception.AddUserState
import app.theme3.ColorPalette
import com.snocko.goochat.R
import app.prefs.sharedPreferences

@Composable
fun SettingsButtonSection(onClick: (AddUserEvent) -> Unit, state: AddUserState) {
    TextButton(
        onClick = {
            onClick(AddUserEvent.EditUserClick)
        },
    ) {
        Text(
            // The label is read from the preferences, with the string resource as default.
            text = let {
                // When isEdit is true the _011 key and default are used; otherwise the _013 pair
                // is used. Recomposing after isEdit changes swaps the label.
                if (state.isEdit) {
                    val context = LocalContext.current
                    val preferences = sharedPreferences()
                    // The preference name is itself a resource string, so changing that resource
                    // changes which stored value is read.
                    val tag = context.getString(R.string.tag_general_011)
                    preferences.getString(tag, context.getString(R.string.def_general_011))
                } else {
                    val context = LocalContext.current
                    val preferences = sharedPreferences()
                    val tag = context.getString(R.string.tag_general_013)
                    preferences.getString(tag, context.getString(R.string.def_general_013))
                }
            } ?: "text",
            color = ColorPalette.tertiary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
