/*
 * Keeps the contacts list in step with one changed contact. An item already in the list is
 * updated, then dropped if its user is hidden, blocked, not a friend or not a favorite. An item
 * not yet in the list is inserted only when its user is both a friend and a favorite. Nothing
 * happens before data has loaded or when PrefMatcher matches the id.
 */
package contacts

import android.content.Context
import app.chat.ContactsListItem
import app.contacts4.ContactsListAdapter
import gochat.thai.app.presentation.contacts.IContactsItemCover
import unnamed.PrefMatcher

class ContactsItemPresenter(private val context: Context): ContactsListAdapter<IContactsItemCover>(context){

    override fun getContext() = context

    fun bindContactsItem(item: ContactsListItem<IContactsItemCover>) {
        var contactItem : ContactsListItem<IContactsItemCover>? = null
        var cover = item.data
        var user = cover?.contactsUser
        var id = item.data?.contactsId

        if(!PrefMatcher.matches(id) && dataLoaded)
        {
            for (current in items)
            {
                // Matching is by contactsId, and the first match wins.
                if(current.data?.contactsId == item.data?.contactsId)
                {
                    contactItem = current
                    break
                }
            }

            if(contactItem != null)
            {
                updateItem(item)
                //remove non visible items
                if((user?.isHide?:false) || (user?.isBlock?:false) || (user != null && !user.isFriend)
                    || (user != null && !user.isFavorite))
                {
                    removeItem(item)
                }
            }
            else if((user?.isFriend?:false) && (user?.isFavorite?:false))
            {
                insertFiltered(item, true)
            }
        }

    }

}
