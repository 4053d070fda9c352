package app.profile.member

import androidx.lifecycle.Observer

import gochat.thai.app.data.entity.realm.Member
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

import kotlin.jvm.internal.Lambda

/**
 * Callback for a member whose remove button was pressed: it removes that member from the group
 * (group/setting/member/kick) and hands each result to
 * MemberStatusHandler, tied to the fragment's lifecycle.
 */
class MemberSearchHandler(val fragment: ProfileMemberFragment) : Lambda<Unit>(3), (ProfileMemberAdapter, Member, Int) -> Unit {
    override fun invoke(adapter: ProfileMemberAdapter, member: Member, position: Int) {
        val viewModel = fragment.viewModel
        // A missing session id or member id is passed as an empty string, never null.
        viewModel.groupRepo.groupMemberRemove(viewModel.room?.sessionId.orEmpty(), member.id.orEmpty())
            .apply {
                val f = this@MemberSearchHandler.fragment
                observe(f, Observer(MemberStatusHandler(f, member)))
            }
    }

}
