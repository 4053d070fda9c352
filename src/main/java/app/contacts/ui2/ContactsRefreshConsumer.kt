/*
 * Forwards a refresh signal to the adapter's listener, asking it to reload all contacts, but only
 * once the adapter has loaded data; before that the signal is ignored.
 */
package app.contacts.ui2

import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.contacts.OnContactsListListener
import io.reactivex.functions.Consumer

internal class ContactsRefreshConsumer(
    private val fragment: ContactsFragment
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        val adapter = fragment.adapter
        if (adapter.dataLoaded) {
            val listener: OnContactsListListener? = adapter.listListener
            listener?.onRefreshAllContacts()
        }
    }

}
