/*
 * Dispatches a view click to one of four screen actions, chosen by the integer code fixed at
 * construction, and casts the stored target to the screen type that code expects. Code 0 opens
 * group creation from the chats fragment's activity. Code 1 submits a trimmed group display name
 * through the repository and observes the result. Code 2 starts the backup account change behind a
 * sign-in check, and any other code opens a contact settings sub-screen. A code paired with the
 * wrong target type fails with a ClassCastException at click time, so callers must pair them.
 */
package app.chat.handlers;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.ChatsFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel;
import gochat.thai.app.presentation.settings.contact.SettingContactActivity;
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity;

import app.databinding.EditTextLayoutBinding;
import app.groupdisplayname.GroupDisplayNameStateHandler;
import app.groupdisplayname.GroupDisplayNameViewModel;
import app.data.repository.LiveDataBuilderKt;
import kotlin.jvm.internal.Intrinsics;
import group.GroupRepository;
import group.SetDisplayNameCollector;
import group.SetDisplayNameRequest;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch: 0, 1 and 2 have their own branches, and every other value falls
     * to the contact-settings branch.
     */
    public final int action;
    /**
     * Cast inside onClick to the type the action needs: ChatsFragment for 0,
     * GroupDisplayNameSettingsActivity for 1, ChatHistoryBackupSettingActivity for 2 and
     * SettingContactActivity otherwise.
     */
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0:
                ChatsFragment chatsFragment = (ChatsFragment)target;
                int initialTabIndex = ChatsFragment.INITIAL_TAB_INDEX;
                Intrinsics.checkNotNullParameter(chatsFragment, "this$0");
                FragmentActivity fragmentActivity = chatsFragment.getActivity();
                // getActivity() returns null when the fragment is not attached, and the click is
                // then ignored instead of launching.
                if(fragmentActivity != null) {
                    int defaultId = NewGroupActivity.DEFAULT_ID;
                    NewGroupActivity.Launcher.start(fragmentActivity, 1);
                }
                break;
            case 1:
                GroupDisplayNameSettingsActivity groupDisplayNameSettingsActivity = (GroupDisplayNameSettingsActivity)target;
                int defaultFlag = GroupDisplayNameSettingsActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(groupDisplayNameSettingsActivity, "this$0");
                // String.valueOf turns a null Editable into the text "null", and trimming strips
                // surrounding whitespace; for example "  Team A  " becomes "Team A".
                String string = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(groupDisplayNameSettingsActivity.getBinding().inputField.getText())).toString();
                GroupDisplayNameViewModel viewModel = groupDisplayNameSettingsActivity.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(string, "name");
                Room room = viewModel.currentRoom;
                String sessionId;
                // With no current room the session id stays null. The next step then replaces it
                // with an empty string, so setDisplayName never receives null.
                if(room != null) {
                    sessionId = room.getSessionId();
                } else {
                    sessionId = null;
                }
                String str = sessionId == null ? "" : sessionId;
                GroupRepository repo = viewModel.getRepo();
                repo.getClass();
                LiveData liveData = repo.setDisplayName(str, string);
                GroupDisplayNameStateHandler handler = new GroupDisplayNameStateHandler(groupDisplayNameSettingsActivity);
                // Observing with the activity as lifecycle owner delivers each state to
                // GroupDisplayNameStateHandler only while the activity is active, and removes the
                // observer when it is destroyed.
                liveData.observe(groupDisplayNameSettingsActivity, new app.shortcuts.FunctionObserver<>(handler));
                break;
            case 2:
                ChatHistoryBackupSettingActivity chatHistoryBackupSettingActivity = (ChatHistoryBackupSettingActivity)target;
                int unsetCode = ChatHistoryBackupSettingActivity.UNSET_CODE;
                Intrinsics.checkNotNullParameter(chatHistoryBackupSettingActivity, "this$0");
                // ensureSignedIn receives the CHANGE_ACCOUNT operation together with an
                // AccountPickAction bound to the same activity as the follow-up step.
                chatHistoryBackupSettingActivity.ensureSignedIn(ChatHistoryBackupSettingViewModel.BackupOperation.CHANGE_ACCOUNT, 
                    new ChatHistoryBackupSettingActivity.AccountPickAction(chatHistoryBackupSettingActivity));
                break;
            default:
                SettingContactActivity settingContactActivity = (SettingContactActivity)target;
                int initialState = SettingContactActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingContactActivity, "this$0");
                // Any code other than 0, 1 and 2 opens SelreNixActivity on top of the contact
                // settings screen.
                settingContactActivity.startActivity(new Intent(settingContactActivity, SelreNixActivity.class));
                break;
        }
    }
}
