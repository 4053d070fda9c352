/*
 * A contacts list adapter for IContactsItemCover entries that reports the Context it was built
 * with.
 */
package contacts.cover

import android.content.Context
import app.contacts4.ContactsListAdapter
import gochat.thai.app.presentation.contacts.IContactsItemCover

class ContactsCoverItem(val mContext: Context) : ContactsListAdapter<IContactsItemCover>(context = mContext) {
    override fun getContext(): Context = mContext
}
