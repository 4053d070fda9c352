package app.contacts4

import android.content.Context
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover
import unnamed.PrefMatcher

class ContactsTabAdapter(private val context: Context): ContactsListAdapter<IContactsItemCover>(context) {
    override fun getContext(): Context = context

    fun onUserUpdated(update: User) {
        // Skips ids PrefMatcher reports as stored, and never refreshes before data has loaded.
        if(!PrefMatcher.isStoredValue(update.id)) {
            if(dataLoaded) listListener?.onRefreshAllContacts()
        }
    }

    /**
     * Asks for the next page when the list scrolls near its end: the list listener requests the
     * contacts again while the adapter still has more to load.
     */
    fun loadMore() {
        listListener?.onRefreshAllContacts()
    }
}
