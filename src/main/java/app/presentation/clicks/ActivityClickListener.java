/*
 * Click listener with three actions chosen by kind. Kind 0 forwards the clicked view to a function
 * held in target. Kind 1 goes back from the share-contacts screen. Every other kind shows the
 * invite-link dialog of the group-invitation screen.
 */
package app.presentation.clicks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import gochat.thai.app.presentation.chat.share_contacts.ShareContactsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity;

import app.databinding.ListScreenBinding;

import app.room.invite.RoomInviteMenu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                Function1 tmp0 = (Function1) obj;
                // Only here is target a Kotlin function rather than a screen. It receives the
                // clicked view, and its return value is ignored.
                tmp0.invoke(view);
                return;
            case 1:
                int shareIndex = ShareContactsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((ShareContactsActivity) obj, "this$0");
                ((ShareContactsActivity) obj).onBackPressed();
                return;
            default:
                int invitationIndex = GroupInvitationActivity.DEFAULT_INDEX;
                GroupInvitationActivity act = (GroupInvitationActivity) obj;
                Intrinsics.checkNotNullParameter(act, "this$0");
                RoomInviteMenu menu = act.getAdapter();
                View root = act.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The adapter, root view and fragment manager are all read from the activity at
                // click time, so its binding and adapter must already be set up.
                menu.showInviteLinkDialog(root, supportFragmentManager);
        }
    }
}
