/*
 * Composes the call-exception picker: a top bar with a selection count, a search field above a row
 * of selected contacts, and the full contact list with check toggles. Every user action leaves as
 * a ContactEvent through onEvent; apart from the search text, everything shown is read from
 * ContactState. Navigation arrives on the effect flow, and only back effects are passed to
 * onNavigationRequested.
 */
package addexception

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.call.presentation.ContactEvent
import app.call.presentation.ContactSideEffect
import app.call.presentation.ContactState
import app.contacts3.ContactItem
import app.contacts3.ContactList
import app.contacts3.ContactRowList
import app.prefs.sharedPreferences
import app.theme3.ColorPalette
import app.ui.media2.MediaTopBar
import app.ui.media2.SearchBar
import app.ui.media2.WindowHost
import com.snocko.goochat.R
import kotlinx.coroutines.flow.Flow
import unnamed.GeneralDialog

/**
 * Screen for adding call exceptions
 *
 * @param state
 * @param onEvent
 */
@Composable
fun AddExceptionScreen(
    state: ContactState,
    effect: Flow<ContactSideEffect?>?,
    onEvent: (ContactEvent) -> Unit,
    onNavigationRequested: (effect: ContactSideEffect.NavigationEffect) -> Unit,
) {

    // The constant key starts this collector once, when the screen enters composition, and keeps
    // it running across recompositions, so it keeps reading the flow captured at that moment. A
    // null effect means nothing is collected.
    LaunchedEffect("side-effects_key") {
        effect?.collect {
            // Null emissions and every effect other than BackEffect fall into the empty branch and
            // are dropped.
            when (it) {
                is ContactSideEffect.NavigationEffect.BackEffect -> {
                    onNavigationRequested(it)
                }
                else -> {}
            }
        }
    }

    // The title count is state.selectedContacts.size, the rows shown under the search bar, not
    // state.contacts.
    Scaffold(
        topBar = {
            val contextType = LocalContext.current
            val pref = sharedPreferences()
            val tag = contextType.getString(R.string.tag_general_007)
            val def = contextType.getString(R.string.def_general_007)
            MediaTopBar(
                title = "${state.selectedContacts.size} ${pref.getString(tag, def) ?: "text"}",
                actionMenuContent = { AddExceptionActions(state, onEvent) },
                backBlock = remember(onEvent) { AddExceptionOnBack(onEvent) }
            )
        }
    ) {
        // Loading takes precedence over the error dialog: with both set, only WindowHost shows,
        // and the dialog appears after isLoading turns false if errorDialog is still set.
        val isLoading = state.isLoading
        val message = state.errorDialog
        if (isLoading) {
            WindowHost()
        } else if(message != null) {
            // remember(onEvent) keeps each ErrorDismiss instance across recompositions and builds
            // a new one only when onEvent changes.
            GeneralDialog(
                message = message,
                onConfirmButton = remember(onEvent) { ErrorDismiss(onEvent) },
                onDismissRequest = remember(onEvent) { ErrorDismiss(onEvent) }
            )
        }
        // The column is composed in every state, alongside the loading host or dialog; padding(it)
        // keeps it clear of the top bar.
        Column(modifier = Modifier
            .padding(it)
            .fillMaxHeight()
            .background(
                colorResource(id = R.color.white),
                shape = RectangleShape
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            AddExceptionSearchField(
                state,
                onEvent
            )
            AddExceptionContent(state = state, onEvent = onEvent, onNavigationRequested = onNavigationRequested)
        }
    }
}
@Composable
fun AddExceptionContent(
    state: ContactState,
    onEvent: (event: ContactEvent) -> Unit,
    onNavigationRequested: (effect: ContactSideEffect.NavigationEffect) -> Unit
) {
    // The empty message depends only on allContacts. Its text is the stored value under the tag
    // key with def as default, falling back to "text" if that lookup yields null.
    if(state.allContacts.isEmpty()) {
        val contextType = LocalContext.current
        val pref = sharedPreferences()
        val tag = contextType.getString(R.string.tag_general_008)
        val def = contextType.getString(R.string.def_general_008)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = pref.getString(tag, def)?:"text", color = ColorPalette.shadow)
        }
    } else {
        // check tells which way a row was toggled: true sends ContactSelected and false sends
        // ContactRemove, both with the contact id and the index ContactList reports.
        ContactList(contacts = state.allContacts) { data, index, check ->
            if(check) {
                onEvent(
                    ContactEvent.ContactSelected(
                        data.id,
                        index
                    )
                )
            } else {
                onEvent(
                    ContactEvent.ContactRemove(
                        data.id,
                        index
                    )
                )
            }
        }
    }
}
@Composable
fun AddExceptionSearchField(
    state: ContactState,
    onEvent: (event: ContactEvent) -> Unit
) {
    // The query text lives only in this composable and is lost if it leaves composition; the event
    // handler sees it only through the ContactSearch events below.
    var searchText by remember { mutableStateOf("") }
    // Each keystroke sends the whole current text, e.g. typing "ab" sends "a" then "ab"; onSearch
    // clears the field and sends an empty query.
    SearchBar(
        text = searchText,
        onTextChange = {
            searchText = it
            onEvent(ContactEvent.ContactSearch(it))
        },
        onSearch = {
            searchText = ""
            onEvent(ContactEvent.ContactSearch(""))
        }
    )
    // Clicking a contact in the selected row sends the same ContactRemove event as unchecking it
    // in the list.
    val itemRemove: (ContactItem, Int) -> Unit = { contact, index ->
        onEvent(
            ContactEvent.ContactRemove(
                contact.id,
                index
            )
        )
    }
    if(state.selectedContacts.isNotEmpty()) {
        ContactRowList(
            contacts = state.selectedContacts,
            onClick = itemRemove
        )
    }
}
