/*
 * Routes a click to one of five actions by the kind given at construction. Kind 0 toggles the
 * block state of the profile's user, 1 hides a chat notice banner, 2 signals the chat tool
 * callback, 3 closes the media picker as unconfirmed, and any other kind cancels sign-in. Each
 * branch casts the target to the type it needs, so the kind and the target must match.
 */
package app.ui.click;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.model.ContactAction2;
import model.ContactAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import signinoption.callbacks.CancelSignInCoroutine;
import signinoption.callbacks.SignInOptionViewModel;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.dialog.MediaPickerDialog;
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity;

public final class ChatSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatSettingsClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // 0 to 3 have their own branches, and every other kind falls to the sign-in cancel branch.
        switch (i) {
            case 0:
                ChatProfileSettingActivity chatProfileSettingActivity = (ChatProfileSettingActivity) obj;
                int i2 = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatProfileSettingActivity, "this$0");
                User value = chatProfileSettingActivity.getViewModel().user;
                if (value != null) {
                    // For a blocked user in an official room, the user id is written to the view
                    // model's oaIdSource instead of posting UN_BLOCK. For a blocked user in any
                    // other room, UN_BLOCK is posted. For a user who is not blocked, BLOCK is
                    // posted. Without a user, nothing happens.
                    if (value.isBlock()) {
                        if (chatProfileSettingActivity.getViewModel().isOfficialRoom()) {
                            ChatProfileViewModel viewModel = chatProfileSettingActivity.getViewModel();
                            String id = value.getId();
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(id, "userId");
                            viewModel.getOaIdSource().setValue(id);
                            return;
                        } else {
                            chatProfileSettingActivity.getViewModel().postUserAction(value.getId(), ContactAction.UN_BLOCK);
                            return;
                        }
                    } else {
                        chatProfileSettingActivity.getViewModel().postUserAction(value.getId(), ContactAction.BLOCK);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                ChatRoomFragment chatRoomFragment = (ChatRoomFragment) obj;
                int i3 = ChatRoomFragment.DEFAULT_ZERO_CODE;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                // GONE removes the notice banner from the layout rather than only hiding it.
                chatRoomFragment.getBinding().noticeLayout.setVisibility(View.GONE);
                return;
            case 2:
                ChatToolLayout chatToolLayout = (ChatToolLayout) obj;
                int i4 = ChatToolLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chatToolLayout, "this$0");
                // Passes TRUE to the tool callback. If no callback is set, nothing happens.
                Function1 function1 = chatToolLayout.toolCallback;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                MediaPickerDialog mediaPickerDialog = (MediaPickerDialog) obj;
                int i5 = MediaPickerDialog.DEFAULT_ALBUM_INDEX;
                Intrinsics.checkNotNullParameter(mediaPickerDialog, "this$0");
                // The flag is cleared before dismiss(), so it already reads false when the dialog
                // closes.
                mediaPickerDialog.confirmed = false;
                mediaPickerDialog.dismiss();
                return;
            default:
                SignInOptionActivity signInOptionActivity = (SignInOptionActivity) obj;
                int i6 = SignInOptionActivity.ANIM_NONE;
                Intrinsics.checkNotNullParameter(signInOptionActivity, "this$0");
                // If a verification code is present, the activity handles the cancel itself.
                // Otherwise a CancelSignInCoroutine is launched in the view model's scope, so it
                // is tied to that view model's lifecycle.
                if (signInOptionActivity.getViewModel().hasVerificationCode()) {
                    signInOptionActivity.handleCancel();
                    return;
                } else {
                    SignInOptionViewModel signInViewModel = signInOptionActivity.getViewModel();
                    signInViewModel.getClass();
                    CoroutineLaunches.launchIn(ViewModelKt.getViewModelScope(signInViewModel), new CancelSignInCoroutine(signInViewModel));
                    return;
                }
        }
    }
}
