package app.favorite.handlers

import app.contacts4.addItem
import app.chat.ContactsListItem
import app.contacts.ui2.UserContactsCover
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import io.reactivex.functions.Consumer

/**
 * Wraps each received User in a list item and merges it into the list (bindContactsItem: updated,
 * or removed once no longer a favorite). A non-User value throws ClassCastException.
 */
class FavoriteUserRemoveConsumer<T>(private val fragment: FavoriteFragment) : Consumer<T> {
    override fun accept(t: T) {
        // code đồng bộ contacts user
        (t as User).let {
            val detail = ContactsListItem.ItemDetail(UserContactsCover(it, 4), 3, 12)
            fragment.adapter.bindContactsItem(detail)
        }
    }
}
