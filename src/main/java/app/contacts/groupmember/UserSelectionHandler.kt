/*
 * Adds the user to memberSource or removes them from it, then refreshes the selection state. When
 * memberSource is null, nothing happens at all.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity

class UserSelectionHandler(private val activity: GroupMemberSelectorActivity) : Function2<User, Boolean, Unit> {
    override fun invoke(p1: User, isSelected: Boolean) {
        activity.run {
            viewModel.memberSource?.also { source ->
                if (isSelected) {
                    source.addMember(p1)
                } else {
                    source.removeMember(p1)
                }

                updateSelectionState()

                if (isSelected) {
                    // Scrolls the search list to the last index of memberSource, for example
                    // position 4 when the source holds 5 items.
                    binding.recyclerSearch.smoothScrollToPosition(source.itemCount - 1)
                }
            }
        }
    }
}
