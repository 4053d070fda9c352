/*
 * Routes a tap on a member row to one of two holder callbacks chosen by kind. Kind 2 toggles
 * selection with the member id, and kind 0 fires the avatar callback unless flag is set. Any other
 * kind, or kind 0 with flag true, does nothing.
 */
package app.profile.member;

import android.view.View;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/** Click handler bound to member-profile views. */
public final class MemberActionClickListener implements View.OnClickListener {

    public final int kind;

    public final ProfileMemberAdapter.MemberViewHolder holder;

    public final Member member;

    /**
     * When true, this suppresses the avatar callback for kind 0; it has no effect on kind 2.
     */
    public final boolean flag;

    public MemberActionClickListener(int kind, ProfileMemberAdapter.MemberViewHolder holder, Member member, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.member = member;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        ProfileMemberAdapter.MemberViewHolder memberViewHolder = holder;
        Intrinsics.checkNotNullParameter(memberViewHolder, "this$0");
        Member member2 = member;
        Intrinsics.checkNotNullParameter(member2, "$member");
        if (kind == 2) {
            // The callback is fetched at click time; if it is unset, the tap does nothing.
            Function2 function2 = memberViewHolder.getOnToggleSelect();
            if (function2 != null) {
                String id = member2.getId();
                // A null member id is passed as an empty string, so the callback never receives
                // null.
                function2.invoke(memberViewHolder, id == null ? "" : id);
            }
        }
        // The two checks are separate ifs, but kind can match only one of them, so at most one
        // callback runs per tap.
        if (kind == 0 && !flag) {
            Function1 function1 = memberViewHolder.getOnAvatarClick();
            if (function1 != null) {
                function1.invoke(member2);
            }
        }
    }
}
