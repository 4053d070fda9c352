package app.contacts4

import app.chat.ContactsListItem
import gochat.thai.app.presentation.contacts.IContactsItemCover

/** Adds one row in its section's place; while a search runs it shows only if it matches. */
fun <T : IContactsItemCover> ContactsListAdapter<T>.addItem(item: ContactsListItem<T>, isSetup: Boolean = false) =
    insertFiltered(item, isSetup)

/** Whether every section has been loaded to its end (the adapter's allLoaded). */
var ContactsListAdapter<*>.isAllLoaded: Boolean
    get() = allLoaded
    set(value) {
        allLoaded = value
    }

/** Whether the first load has reached the adapter (its dataLoaded). */
val ContactsListAdapter<*>.isDataLoaded: Boolean
    get() = dataLoaded

/** Live updates apply once the first load has reached the adapter (its dataLoaded). */
val ContactsListAdapter<*>.updatesEnabled: Boolean
    get() = dataLoaded

/** A next page is being fetched: the adapter shows its loading row until endSearch. */
fun ContactsListAdapter<*>.loadNextPage() = beginSearch()
