/*
 * Dispatches a click by type number to actions on the cast target; case 0 is the leave path for a
 * group settings screen. A member who is not the owner immediately triggers a group refresh, whose
 * result is handled by ChatProfileSettingRoomExitObserver. The owner instead sees a destructive
 * confirm dialog and gets nothing further from this listener. The other cases reset the chat input
 * focus, reset the tool menu and notify its listener, send REPORT through a note menu callback, or
 * clear the second profile edit field.
 */
package app.ui.click;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.snocko.goochat.R;

import app.chatroom.actions.ResetInputFocus;
import app.chat.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import model.NoteOption;

import group.GroupRepository;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;

import app.databinding.EditProfileBinding;

public final class ProfileSettingClickListener implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int type;
    public final Object target;

    public ProfileSettingClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                if (!chatProfileSettingActivity.getViewModel().isGroupOwner()) {
                    // leaveFailed is cleared before the request, so a value from an earlier
                    // attempt is not carried into this one.
                    chatProfileSettingActivity.leaveFailed = false;
                    ChatProfileViewModel viewModel = chatProfileSettingActivity.getViewModel();
                    Room room = viewModel.room;
                    String sessionId;
                    if (room != null) {
                        sessionId = room.getSessionId();
                    } else {
                        sessionId = null;
                    }
                    // A null room or session id becomes an empty string for the repository call.
                    LiveData refreshGroup = GroupRepository.refreshGroup(viewModel.groupRepo, sessionId == null ? "" : sessionId);
                    ChatProfileSettingRoomExitObserver sessionCancelEvent = new ChatProfileSettingRoomExitObserver(chatProfileSettingActivity);
                    refreshGroup.observe(chatProfileSettingActivity, new ChatProfileSettingActivity.FunctionObserver(sessionCancelEvent));
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(chatProfileSettingActivity);
                    // Each text is fetched from the string provider with both a tag resource id
                    // and a def resource id.
                    builder.message = chatProfileSettingActivity.getStringProvider().getString(R.string.tag_chat_profile_setting_dialog_002, R.string.def_chat_profile_setting_dialog_002);
                    builder.confirmText = chatProfileSettingActivity.getStringProvider().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002);
                    builder.destructive = true;
                    // Any step after the dialog is shown is left to the
                    // ProfileSettingDialogCallback built from the activity.
                    builder.onShow = new ProfileSettingDialogCallback(chatProfileSettingActivity);
                    new ConfirmDialog(builder).show();
                }
                return;
            case 1:
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) target;
                chatRoomFragment.runAction(new ResetInputFocus(chatRoomFragment));
                return;
            case 2:
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                // The menu is reset before the listener runs, so the listener sees the layout
                // already reset; a missing listener is skipped.
                chatToolLayout.resetMenu();
                Function0<Unit> onResetListener = chatToolLayout.onResetListener;
                if (onResetListener != null) {
                    onResetListener.invoke();
                }
                return;
            case 3:
                NoteOptionsMenuDialog noteOptionsMenuDialog = (NoteOptionsMenuDialog) target;
                Function2 onOptionSelected = noteOptionsMenuDialog.onOptionSelected;
                if (onOptionSelected != null) {
                    // The dialog itself is passed with REPORT; nothing happens when no callback is
                    // set.
                    onOptionSelected.invoke(noteOptionsMenuDialog, NoteOption.REPORT);
                }
                return;
            default:
                BaseActivity activity = (OptionalAddActivity) target;
                Editable text = ((EditProfileBinding) activity.getBinding()).editTextSecond.getText();
                if (text != null) {
                    text.clear();
                }
                return;
        }
    }
}
