/*
 * Binds ContactsListAdapter to IContactsItemCover items and supplies it the Context given at
 * construction through getContext.
 */
package app.contacts

import android.content.Context
import app.contacts4.ContactsListAdapter
import gochat.thai.app.presentation.contacts.IContactsItemCover

class ContactsItemBase(private val context: Context) : ContactsListAdapter<IContactsItemCover>(context) {

    override fun getContext(): Context {
        return context
    }
}
