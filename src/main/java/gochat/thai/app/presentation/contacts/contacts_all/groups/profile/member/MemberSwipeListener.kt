package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member

import com.chauthai.swipereveallayout.SwipeRevealLayout
import gochat.thai.app.data.entity.realm.Member

class MemberSwipeListener(
    val holder: ProfileMemberAdapter.MemberViewHolder,
    val member: Member
) : SwipeRevealLayout.SimpleSwipeListener() {
    // A close that was flagged to be suppressed only clears the flag
    override fun onClosed(view: SwipeRevealLayout) {
        // Each suppression absorbs exactly one close. A member with a null id is reported as an
        // empty string.
        if (holder.swipeOpened) {
            holder.swipeOpened = false
        } else {
            holder.onSwipeClose?.invoke(holder, member.id ?: "")
        }
    }
}
