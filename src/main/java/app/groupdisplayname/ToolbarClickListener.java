/*
 * Handles toolbar clicks for three different screens, choosing the behaviour from the action code
 * passed in with the activity. Code 0 sends a group display name settings screen back, and any
 * code other than 0 or 1 does the same for a contact settings screen. Code 1 opens a confirmation
 * dialog on the chat history backup screen and wires its right button to a backup delete handler.
 * The activity's runtime type must match the code, because each branch casts it. A mismatch throws
 * ClassCastException on click.
 */
package app.groupdisplayname;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.DeleteBackupClickHandler;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import app.storage.UiText2;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;

    public final ProgressActivity activity;

    public ToolbarClickListener(ProgressActivity progressActivity, int i10) {
        this.action = i10;
        this.activity = progressActivity;
    }

    @Override
    public final void onClick(View v) {
        int i10 = this.action;
        ProgressActivity progressActivity = this.activity;
        // For example, action 5 falls to the default branch and casts the activity to
        // SettingContactActivity.
        switch (i10) {
            case 0:
                {
                    // The cast only enforces the expected screen type, since onBackPressed is
                    // called through BaseActivity.
                    BaseActivity activity = (GroupDisplayNameSettingsActivity) progressActivity;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    ChatHistoryBackupSettingActivity activity = (ChatHistoryBackupSettingActivity) progressActivity;
                    // Each label is looked up through UiText2 by a tag resource, with a second
                    // string resource given as the default.
                    String backupText = UiText2.Companion.getInstance().getString(R.string.tag_backup_017, R.string.def_backup_017);
                    String dialogText = UiText2.Companion.getInstance().getString(R.string.tag_general_dialog_014, R.string.def_general_dialog_014);
                    String chatRoomText = UiText2.Companion.getInstance().getString(R.string.tag_chat_room_037, R.string.def_chat_room_037);
                    // The red color is resolved against this activity, so the dialog's colored
                    // button follows the app's color resource.
                    DialogAlertMessage dialog = DialogAlertMessage.Companion.createFull("", backupText, dialogText, false,
                            chatRoomText, androidx.core.content.ContextCompat.getColor(activity, R.color.red), false, "");
                    // The handler is set before showDialog, so it is in place by the time the
                    // dialog can be clicked.
                    dialog.onRightClick = new DeleteBackupClickHandler(activity);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // The dialog is shown through the activity's support FragmentManager, so it is
                    // hosted by this screen.
                    dialog.showDialog(fragmentManager);
                    return;
                }
            default:
                {
                    BaseActivity activity = (SettingContactActivity) progressActivity;
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
