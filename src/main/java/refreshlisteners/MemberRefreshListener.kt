package refreshlisteners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

/** Pull-to-refresh on the group profile's member list: the room's members are loaded again. */
class MemberRefreshListener(private val fragment: ProfileMemberFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.loadMember()
    }
}
