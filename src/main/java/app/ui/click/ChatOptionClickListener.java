/*
 * Routes a click to one of six handlers selected by the action code, casting the shared target to
 * the screen type each branch needs. Action 0 opens the group member screen for the current room,
 * action 1 starts an add-friend coroutine, and action 2 forwards the clicked view to a tool layout
 * callback. Action 3 runs the note dialog's dismiss handling, action 4 performs a back press, and
 * the default clears the stored sign-in option and closes the verify screen. A target that does
 * not match its action throws ClassCastException on click.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.chatroom.actions.ContactAddFriendCoroutine;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.pref.UserInstance;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.NoteOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.optional.edit.OptionalAddActivity;
import gochat.thai.app.presentation.sign_in_option.verify.SignInOptionVerifyActivity;

import app.callback.ImageUtils;

public final class ChatOptionClickListener implements View.OnClickListener {
    // Selects which click handler runs for the target.
    public final int action;
    /**
     * Must match the action's expected type; each branch casts it without checking.
     */
    public final Object target;

    public ChatOptionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
            {
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) target;
                int DEFAULT_VALUE = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");
                Room current = chatProfileSettingActivity.getViewModel().room;
                // A missing room is replaced by an empty Room, so the member screen always
                // receives the extra.
                Room room = current == null
                        ? new Room() : current;
                Intent intent = new Intent(chatProfileSettingActivity, GroupMemberActivity.class);
                // Stored under "extra_group_model"; the member screen has to read the same key.
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                chatProfileSettingActivity.startActivity(intent);
            }
            break;
            case 1:
            {
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) target;
                int DEFAULT_ZERO_CODE = ChatRoomFragment.DEFAULT_ZERO_CODE;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                ChatRoomViewModel viewModel = chatRoomFragment.getViewModel();
                // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
                CoroutineLaunches.launchIn(ViewModelKt.getViewModelScope(viewModel), new ContactAddFriendCoroutine(viewModel));
            }
            break;
            case 2:
            {
                ChatToolLayout chatToolLayout = (ChatToolLayout) target;
                int CHAT_TOOL_FLAG = ChatToolLayout.CHAT_TOOL_FLAG;
                Intrinsics.checkNotNullParameter(chatToolLayout, "this$0");
                kotlin.jvm.functions.Function1 function1 = chatToolLayout.onViewClick;
                if (function1 != null) {
                    // Throws if the click arrives with a null view, before the callback runs.
                    Intrinsics.checkNotNull(v);
                    // The callback receives the clicked view, so one callback can serve several
                    // views.
                    function1.invoke(v);
                }
            }
            break;
            case 3:
            {
                NoteOptionsMenuDialog noteOptionsMenuDialog = (NoteOptionsMenuDialog) target;
                int DEFAULT_VALUE = NoteOptionsMenuDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(noteOptionsMenuDialog, "this$0");
                Dialog dialog = noteOptionsMenuDialog.getDialog();
                // getDialog returns null when the fragment has no dialog, in which case nothing
                // happens.
                if (dialog != null) {
                    noteOptionsMenuDialog.onDismiss(dialog);
                }
            }
            break;
            case 4:
            {
                BaseActivity optionalAddActivity = (OptionalAddActivity) target;
                int DEFAULT_MODE = OptionalAddActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(optionalAddActivity, "this$0");
                // Handled as a hardware back press, so whatever the activity does on back also
                // happens here.
                optionalAddActivity.onBackPressed();
            }
            break;
            default:
            {
                SignInOptionVerifyActivity signInOptionVerifyActivity = (SignInOptionVerifyActivity) target;
                int initialFocusIndex = SignInOptionVerifyActivity.initialFocusIndex;
                Intrinsics.checkNotNullParameter(signInOptionVerifyActivity, "this$0");
                signInOptionVerifyActivity.getViewModel();
                kotlin.Lazy instanceDelegate = UserInstance.instanceDelegate;
                // Clears the stored sign-in option on the shared user instance before the activity
                // finishes.
                UserInstance.getInstance().clearSignInOption();
                signInOptionVerifyActivity.finish();
            }
        }
    }
}
