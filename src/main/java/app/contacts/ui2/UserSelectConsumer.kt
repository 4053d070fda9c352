/*
 * Passes each User emitted on the stream straight to the contacts adapter's onUserUpdated, with no
 * filtering or status check.
 */
package app.contacts.ui2

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.ContactsFragment
import io.reactivex.functions.Consumer

internal class UserSelectConsumer(
    private val fragment: ContactsFragment
) : Consumer<User> {

    override fun accept(user: User) {
        fragment.adapter.onUserUpdated(user)
    }

}
