/*
 * Handles taps on two settings screens, chosen by variant. With 0 it builds and shows a
 * confirmation dialog on the group invite settings screen, taking its message and confirm label
 * from the activity's text provider and attaching an onShow callback bound to the activity. Any
 * other value opens RalneDorActivity from the contact settings screen. A variant paired with the
 * wrong activity class throws ClassCastException.
 */
package app.groupinvite;

import android.content.Intent;
import android.view.View;

import com.snocko.goochat.R;

import app.chat.dialog.ConfirmDialog;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;
import gochat.thai.app.presentation.settings.contact.hidden_chats.RalneDorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int variant;
    public final ProgressActivity activity;

    public SettingsItemClickListener(ProgressActivity activity, int variant) {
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
                // All fields are assigned on the builder before the dialog is constructed from it
                // and shown.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(groupActivity);
                builder.message = groupActivity.getTextProvider()
                        .get(R.string.tag_group_invite_settings_dialog_002,
                                R.string.def_group_invite_settings_dialog_002);
                builder.confirmText = groupActivity.getTextProvider()
                        .get(R.string.tag_general_dialog_002, R.string.def_general_dialog_002);
                // Only onShow is set here, with a lambda holding the activity; no other callback
                // is assigned on the builder in this branch.
                builder.onShow = new InviteLinkObserverLambda(groupActivity);
                new ConfirmDialog(builder).show();
                return;
            }
            default: {
                BaseActivity contactActivity = (SettingContactActivity) activity;
                int i = SettingContactActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                // An explicit intent with no extras, so the new screen starts without any data
                // from this one.
                contactActivity.startActivity(new Intent(contactActivity, RalneDorActivity.class));
                return;
            }
        }
    }
}
