package addexception

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.call.presentation.ContactEvent
import app.call.presentation.ContactState
import app.prefs.prefText
import app.theme3.ColorPalette
import com.snocko.goochat.R

/** Top-bar action: saves the chosen contacts as exceptions; offered once a contact is chosen. */
@Composable
fun AddExceptionActions(state: ContactState, onEvent: (ContactEvent) -> Unit) {
    TextButton(enabled = state.selectedContacts.isNotEmpty(), onClick = { onEvent(ContactEvent.DoneClick) }) {
        Text(text = prefText(R.string.tag_general_011, R.string.def_general_011), color = ColorPalette.tertiary)
    }
}

/** Closing the error dialog clears it and the loading flag (ContactEvent.DismissDialog). */
class ErrorDismiss(val onEvent: (ContactEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ContactEvent.DismissDialog)
    }
}
