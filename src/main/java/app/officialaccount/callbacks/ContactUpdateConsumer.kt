/*
 * Receives an updated official-account user and reconciles the fragment's contact list with it.
 * The user is wrapped in a list item, and then the adapter entry with the same contact id is
 * updated or removed, or a new entry is added.
 */
package app.officialaccount.callbacks

import app.contacts4.addItem
import app.contacts4.updatesEnabled
import app.chat.ContactsListItem
import app.model.ContactAction2
import app.contacts.ui2.UserContactsCover
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import io.reactivex.functions.Consumer
import android.text.TextUtils

internal class ContactUpdateConsumer(private val fragment: OfficialAccountFragment) : Consumer<User> {
    override fun accept(user: User) {
        val isDelete = fragment.officialViewModel.currentType == ContactAction2.DELETE
        val data = UserContactsCover(user, 9)
        val item: ContactsListItem<IContactsItemCover> = ContactsListItem.ItemDetail(data, 9, 12)
        val adapter = fragment.adapter
        val contactsUser = item.data?.contactsUser
        val contactsId = item.data?.contactsId
        // Together these checks pass only when the contact id is non-empty, the contact user is
        // non-null with isOa exactly true, and the adapter accepts updates; otherwise the list is
        // left unchanged.
        if (!TextUtils.isEmpty(contactsId) && (contactsUser == null || contactsUser.isOa != false)
            && contactsUser?.isOa != null && adapter.updatesEnabled
        ) {
            // Look for an item already shown for the same contact
            val existing = adapter.items.firstOrNull { it.data?.contactsId == item.data?.contactsId }
            if (existing != null) {
                adapter.updateItem(item)
                // After the update, the entry stays only if the user is neither hidden nor blocked
                // and the last type action recorded by the view model was not DELETE.
                if (!contactsUser.isHide && !contactsUser.isBlock && !isDelete) {
                    return
                }
                adapter.removeItem(item)
                return
            }
            // A user with no existing entry is added only if already a friend.
            if (contactsUser.isFriend) {
                adapter.addItem(item, false)
            }
            return
        }
    }
}
