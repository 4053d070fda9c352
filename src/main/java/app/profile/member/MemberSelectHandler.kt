/*
 * Callback for a chosen member: it posts the member's id, or an empty string if the id is null, to
 * the view model's roomName.
 */
package app.profile.member

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

import kotlin.jvm.internal.Lambda

class MemberSelectHandler(val fragment: ProfileMemberFragment) : Lambda<Unit>(1), (Member) -> Unit {
    override fun invoke(m: Member) {
        fragment.viewModel.roomName.postValue(m.id.orEmpty())
    }

}
