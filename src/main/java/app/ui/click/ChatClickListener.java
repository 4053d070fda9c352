/*
 * Routes a click to one of five actions, chosen by the type number, on the target cast to the
 * class that action needs. The caller must pair each type with a matching target. The cast runs
 * only when the view is clicked, so a wrong pairing fails then with a ClassCastException rather
 * than at construction. Types 0 to 3 have their own cases, and every other value, negatives
 * included, falls to the default case.
 */
package app.ui.click;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.OfficialShareDialog;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;

import app.databinding.EditProfileBinding;

public final class ChatClickListener implements View.OnClickListener {
    // Selects which click action runs for the target
    public final int type;
    public final Object target;

    public ChatClickListener(int type, Object target) {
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
                Room room = chatProfileSettingActivity.getViewModel().room;
                // A missing room is replaced by a new empty Room, so the group-delete screen
                // always receives the extra_group_model extra.
                Room groupModel = room == null
                        ? new Room() : room;
                Intent intent = new Intent(chatProfileSettingActivity, GroupDeleteActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", groupModel);
                chatProfileSettingActivity.startActivity(intent);
                return;
            case 1:
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) target;
                chatRoomFragment.handleClick();
                return;
            case 2:
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                // Leaves text mode and reports true to the mode listener, the opposite of type 1
                // in ShareClickListener, then returns to the first tab; without a listener the
                // notification is skipped but the tab still changes.
                chatToolLayout.textMode = false;
                Function1 onModeChangeListener = chatToolLayout.onModeChangeListener;
                if (onModeChangeListener != null) {
                    onModeChangeListener.invoke(Boolean.TRUE);
                }
                chatToolLayout.selectTab(0);
                return;
            case 3:
                BottomSheetDialogFragment officialShareDialog = (OfficialShareDialog) target;
                officialShareDialog.dismiss();
                return;
            default:
                BaseActivity activity = (OptionalAddActivity) target;
                Editable text = ((EditProfileBinding) activity.getBinding()).editTextFirst.getText();
                // The first edit field is cleared in place; a null Editable is left alone.
                if (text != null) {
                    text.clear();
                }
                return;
        }
    }
}
