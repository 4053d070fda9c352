/*
 * One click listener serves two screens and picks its action from variant. With 0 it copies the
 * group's invite link to the clipboard and confirms this with a long snackbar. Any other value
 * treats the held activity as DeleteAccountActivity and goes back. Each branch casts the activity
 * to a fixed class, so a variant paired with the wrong activity throws ClassCastException on the
 * first click.
 */
package app.groupinvite;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.snocko.goochat.R;

import app.databinding.ChatPageBinding;
import app.ui.ViewHelper;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InviteLinkClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0 has its own case, and every other value falls to the
     * delete-account branch.
     */
    public final int variant;
    public final ProgressActivity activity;

    public InviteLinkClickListener(ProgressActivity activity, int variant) {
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
                ViewHelper viewHelper = ViewHelper.INSTANCE;
                Room room = groupActivity.getViewModel().room;
                String inviteLink;
                if (room != null) {
                    inviteLink = room.getInviteLink();
                } else {
                    inviteLink = null;
                }
                // With no room or no link, an empty string is copied, so the clipboard is still
                // overwritten and the snackbar still appears.
                String link = inviteLink == null ? "" : inviteLink;
                viewHelper.getClass();
                ViewHelper.copyToClipboard(groupActivity, link);
                ChatPageBinding binding = groupActivity.getBinding();
                // The confirmation text comes from the activity's text provider, given one pair of
                // string resources.
                String message = groupActivity.getTextProvider()
                        .get(R.string.tag_group_invite_settings_dialog_001,
                                R.string.def_group_invite_settings_dialog_001);
                // The snackbar is anchored to the root view of the activity's binding.
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show();
                return;
            }
            default: {
                BaseActivity deleteActivity = (DeleteAccountActivity) activity;
                int i = DeleteAccountActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(deleteActivity, "this$0");
                // Going back is left to the activity's own onBackPressed handling.
                deleteActivity.onBackPressed();
                return;
            }
        }
    }
}
