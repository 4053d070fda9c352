/*
 * Handles taps on two screens, chosen by variant. With 0 it opens the invite-link dialog through
 * the activity's RoomInviteMenu, passing the binding's root view and the support fragment manager.
 * Any other value treats the activity as BlockContactActivity and goes back. A mismatched variant
 * and activity throws ClassCastException.
 */
package app.groupinvite;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.ChatPageBinding;
import app.room.invite.RoomInviteMenu;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDialogClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final ProgressActivity activity;

    public ShowDialogClickListener(ProgressActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        ProgressActivity activity = this.activity;
        switch (variant) {
            case 0: {
                GroupInviteSettingsActivity groupActivity = (GroupInviteSettingsActivity) activity;
                int i = GroupInviteSettingsActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                RoomInviteMenu inviteMenu = groupActivity.getRoomInviteMenu();
                // The binding is cast to ChatPageBinding to reach its root view.
                View root = ((ChatPageBinding) groupActivity.getBinding()).root;
                // If root or the fragment manager is null, these checks throw NullPointerException
                // with the given text, so the failure shows here rather than inside the menu.
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The support fragment manager is passed so the menu can host its dialog on this
                // activity.
                FragmentManager fragmentManager = groupActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                inviteMenu.showInviteLinkDialog(root, fragmentManager);
                return;
            }
            default: {
                BaseActivity blockActivity = (BlockContactActivity) activity;
                int i = BlockContactActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(blockActivity, "this$0");
                // Going back is left to the activity's own onBackPressed handling.
                blockActivity.onBackPressed();
                return;
            }
        }
    }
}
