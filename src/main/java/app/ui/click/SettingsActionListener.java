/*
 * Dispatches a click by type to one of five behaviours on an untyped target. The behaviours are
 * opening group settings for a chat profile room, unblocking a user from a chat room, resetting a
 * tool layout and firing its action, sending DELETE to a note options dialog, and launching the
 * optional list screen. Each branch casts target to its own class, so type and target must match
 * or the cast throws ClassCastException. The two launcher branches use result launchers held by
 * the target activities, so results come back to those activities.
 */
package app.ui.click;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import model.NoteOptionAction;
import app.chatroom.actions.UnBlockUserCoroutine;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;
import gochat.thai.app.presentation.me.general_account.optional.list.OptionalListActivity;

public final class SettingsActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SettingsActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // ChatProfileSettingActivity
                ChatProfileSettingActivity activity0 = (ChatProfileSettingActivity) target;

                Room roomTemp = activity0.getViewModel().room;
                // A null room is replaced with a new Room, so the intent always carries an
                // extra_group_model value. The settings screen then gets an empty room rather than
                // none.
                if (roomTemp == null) {
                    roomTemp = new Room();
                }

                android.content.Intent intent = new android.content.Intent(activity0, gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity.class);
                app.callback.ImageUtils.putJsonIntentExtra(intent, "extra_group_model", roomTemp);
                // Going through the pick-image launcher delivers the settings screen's result to
                // that launcher's callback in ChatProfileSettingActivity.
                activity0.getPickImageLauncher().launch(intent);
                break;
            case 1: // ChatRoomFragment
                ChatRoomFragment fragment = (ChatRoomFragment) target;
                ChatRoomViewModel viewModel = fragment.getViewModel();
                ClickCoroutines.launchUnBlockUser(viewModel);
                break;
            case 2: // ChatToolLayout
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                // resetMenu runs before the callback, so the layout is already reset when
                // onToolAction runs.
                chatToolLayout.resetMenu();
                kotlin.jvm.functions.Function0<kotlin.Unit> unit = chatToolLayout.onToolAction;
                if (unit != null) {
                    unit.invoke();
                }
                break;
            case 3: // NoteOptionsMenuDialog
                NoteOptionsMenuDialog noteDialog = (NoteOptionsMenuDialog) target;
                kotlin.jvm.functions.Function2 onSelected = noteDialog.onOptionSelected;
                if (onSelected != null) {
                    // The dialog is passed along with DELETE, so the listener knows which dialog
                    // the choice came from.
                    onSelected.invoke(noteDialog, model.NoteOption.DELETE);
                }
                break;
            default: // OptionalAddActivity
                OptionalAddActivity optionalAddActivity = (OptionalAddActivity) target;
                // Launching through resultLauncher rather than startActivity lets
                // OptionalAddActivity receive the list screen's result.
                optionalAddActivity.resultLauncher.launch(new android.content.Intent(optionalAddActivity, OptionalListActivity.class));
                break;
        }
    }
}
