/*
 * Passes the tapped member's id, with its holder, to the holder's swipe-close callback; nothing
 * happens if that callback is unset.
 */
package app.profile.member;

import android.view.View;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/** Click handler bound to member-profile views. */
public final class MemberRemoveClickListener implements View.OnClickListener {

    public final ProfileMemberAdapter.MemberViewHolder holder;

    public final Member member;

    public MemberRemoveClickListener(ProfileMemberAdapter.MemberViewHolder holder, Member member) {
        this.holder = holder;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        ProfileMemberAdapter.MemberViewHolder memberViewHolder = holder;
        Intrinsics.checkNotNullParameter(memberViewHolder, "this$0");
        Member member2 = member;
        Intrinsics.checkNotNullParameter(member2, "$member");
        // The callback is fetched from the holder on each click, so the current one is used rather
        // than the one present when the listener was made.
        Function2 function2 = memberViewHolder.getOnSwipeClose();
        if (function2 != null) {
            String id = member2.getId();
            // A null id becomes an empty string, so the callback never receives null; a member
            // without an id therefore reports "" as its key.
            function2.invoke(memberViewHolder, id == null ? "" : id);
        }
    }
}
