/*
 * Handles clicks for several unrelated screens through one listener. The constructor pairs an
 * action number with a target object, and onClick casts the target to the type that number
 * expects, so a mismatched pair throws a ClassCastException. Action 0 checks the two password
 * fields and submits a reset by mobile or by token, observing the returned LiveData. Action 1
 * posts the room's session id to the profile view model, 2 starts a video call through an audio
 * permission request, 3 and the default go back, and 4 dismisses an alert and runs its
 * right-button callback.
 */
package app.account.password;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ImageUtils;

import callmodel.CallMode;

import app.databinding.EditFormBinding;

import kotlin.jvm.functions.Function1;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.password.SetPasswordActivity;
import gochat.thai.app.presentation.call.StartCallAction;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.dialog.DialogAlertMessage;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNoteActivity;

import app.data.repository.LiveDataBuilderKt;

import kotlin.text.StringsKt;

import app.user.ResetPasswordCalls;
import app.user.UserRepository;

import app.ui.click.ChatProfileViewModel;

/**
 * Any actionId outside 0 to 4 takes the default branch, so the target is then cast to
 * GeneralAddressNoteActivity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActivityClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Only case 1 assigns userId, and it starts null so that a missing room and a null session
        // id reach the same empty-string fallback.
        String userId = null;

        switch (this.actionId) {
            case 0:
                SetPasswordActivity spa = (SetPasswordActivity) target;

                // Each field is trimmed before its length is checked, so input of only spaces,
                // e.g. "   ", counts as empty and blocks submission.
                if (StringsKt
                        .trim(String.valueOf(((EditFormBinding) spa.getBinding()).firstInput.getText()))
                        .toString()
                        .length() == 0
                    || StringsKt
                        .trim(String.valueOf(((EditFormBinding) spa.getBinding()).secondInput.getText()))
                        .toString()
                        .length() == 0) {
                    // A field is empty: only reset the error state
                    spa.getViewModel().getClass();
                    spa.clearErrors();
                } else if (spa.getViewModel().currentStep == 3) {
                    // Recovery by mobile number
                    SetPasswordViewModel viewModel = spa.getViewModel();
                    // Step 3 selects the mobile route: the view model's confirmPassword and
                    // password values are passed as country code and mobile, in that order, to
                    // resetPasswordByMobile.
                    String countryCode = spa.getViewModel().confirmPassword;
                    String mobile = spa.getViewModel().password;
                    String newPassword = StringsKt
                        .trim(String.valueOf(((EditFormBinding) spa.getBinding()).firstInput.getText()))
                        .toString();

                    // Only the trimmed first input is encoded and sent; the second field is used
                    // here only in the emptiness check above.
                    String passwordHash = ImageUtils.encodePassword(newPassword);
                    UserRepository repository = viewModel.getUserRepo();
                    LiveData result = ResetPasswordCalls.resetPasswordByMobile(repository, countryCode, mobile, passwordHash);
                    SetPasswordStateCallback callback = new SetPasswordStateCallback(spa);
                    // The activity is the lifecycle owner, so results are delivered only while it
                    // is active; each submit click registers a further observer.
                    result.observe(spa, new SetPasswordActivity.FunctionObserver(callback));

                } else {
                    // Recovery by token
                    SetPasswordViewModel viewModel = spa.getViewModel();
                    // Every step other than 3 takes the token route, reading the recovery token
                    // from verificationCode.
                    String tokenRecover = spa.getViewModel().verificationCode;
                    String newPassword = StringsKt
                        .trim(String.valueOf(((EditFormBinding) spa.getBinding()).firstInput.getText()))
                        .toString();

                    String passwordHash = ImageUtils.encodePassword(newPassword);
                    UserRepository repository = viewModel.getUserRepo();
                    LiveData result = ResetPasswordCalls.resetPasswordByToken(repository, tokenRecover, passwordHash);
                    SetPasswordStateHandler handler = new SetPasswordStateHandler(spa);
                    result.observe(spa, new SetPasswordActivity.FunctionObserver(handler));
                }
                break;
            case 1:
                ChatProfileActivity cpa = (ChatProfileActivity) target;

                ChatProfileViewModel profileViewModel = cpa.getViewModelLazy().getValue();
                Room room = cpa.getViewModelLazy().getValue().room;
                if (room != null) {
                    userId = room.getSessionId();
                }

                if (userId == null) {
                    userId = "";
                }
                ((MutableLiveData) profileViewModel.userIdSource).postValue(userId);
                break;
            case 2:

                ChatRoomActivity cra = (ChatRoomActivity) target;

                String sessionId = cra.getPresenter().getSessionId();

                Room chatRoom = cra.getPresenter().room;
                // member stays null when the presenter has no room, and the call action is still
                // built with it.
                Member member = null;
                if (chatRoom != null) {
                    member = chatRoom.getUserInfo();
                }

                StartCallAction startCall = new StartCallAction(cra, CallMode.VIDEO, member, sessionId);
                FragmentManager fragmentManager = cra.getSupportFragmentManager();
                // The call is not started here: startCall is passed to requestAudioPermission as
                // the action to run.
                ImageUtils.requestAudioPermission(cra, fragmentManager, startCall, true);
                break;
            case 3:
                AddFriendActivity afa = (AddFriendActivity) target;

                afa.onBackPressed();
                break;
            case 4:

                DialogAlertMessage ama = (DialogAlertMessage) target;

                // The dialog is dismissed before the callback runs, and the callback receives the
                // dialog itself; a null onRightClick only closes it.
                ama.dismiss();

                Function1 func = ama.onRightClick;
                if (func != null) {
                    func.invoke(ama);
                }

                break;
            default:

                GeneralAddressNoteActivity gana = (GeneralAddressNoteActivity) target;

                gana.onBackPressed();
        }
    }
}
