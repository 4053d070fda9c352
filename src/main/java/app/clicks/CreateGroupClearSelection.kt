/*
 * Unselects the user handed to it, then has the create-group screen recount its selected members.
 */
package app.clicks

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity

class CreateGroupClearSelection(val activity: CreateGroupActivity) : (User, Int) -> Unit {
    override fun invoke(user: User, position: Int) {
        user.isSelected = false
        activity.updateSelectedCount()
    }
}
