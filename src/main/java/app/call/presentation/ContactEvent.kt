/*
 * Events the screen sends to the view model through setEvent. The contact select and remove events
 * carry both the contact id and its position in the list.
 */
package app.call.presentation

import gochat.thai.app.presentation.base.ViewEvent

sealed class ContactEvent : ViewEvent {
    data object BackPressClick : ContactEvent()

    data object DoneClick : ContactEvent()

    data class ContactSearch(val text: String) : ContactEvent()

    data class ContactRemove(val id: String, val index: Int) : ContactEvent()

    data class ContactSelected(val id: String, val index: Int) : ContactEvent()

    data object DismissDialog : ContactEvent()
}
