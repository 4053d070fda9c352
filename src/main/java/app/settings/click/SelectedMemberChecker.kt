/*
 * Invoked with the adapter, a member and an unused position. It recounts the selected Member items
 * across the whole adapter and enables the toolbar's end button from that count.
 */
package app.settings.click

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity

class SelectedMemberChecker(
    private val activity: GroupTransferActivity
) : Function3<ProfileMemberAdapter, Member, Int, Unit> {

    override fun invoke(
        adapter: ProfileMemberAdapter,
        member: Member,
        @Suppress("UNUSED_PARAMETER") position: Int
    ) {
        val selectedCount = adapter.items.count { 
            (it as? Member)?.isSelected == true 
        }
        // Zero or two selected members leave the button disabled; exactly one enables it, matching
        // the singleOrNull pick in TransferSubmitHandler.
        val isEnabled = selectedCount == 1
        activity.binding.toolbar.setEndMenuButtonTextEnabled(isEnabled)
    }
}
