/*
 * Routes one click handler to one of six actions, picked by the kind code fixed at construction,
 * with the target cast to the type that kind expects at click time. The actions go back, post the
 * room's session id to the profile view model, open the add-friend screen, report a delete choice,
 * confirm a map address, or start a coroutine that sends a secure passcode request.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.auth.otp.OtpViewModel;
import app.auth.otp.SetSecurePasscodeRequest;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import app.model.DeleteMessageOptionsType;
import app.ui.click.ChatProfileViewModel;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.about.AboutActivity;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.ContactsFragment;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressMapActivity;
import gochat.thai.app.presentation.settings.privacy.secure_space.sms_otp.SmsAutoOtpGalteTixActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 fills this in; every other branch ignores it.
        String sessionId = null;
        switch (kind) {
            case 0: {
                BaseActivity activity = (AboutActivity) target;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ChatProfileActivity activity = (ChatProfileActivity) target;
                ChatProfileViewModel viewModel = activity.getViewModelLazy().getValue();
                // The same lazy view model is read again here; room may be null before one is
                // loaded.
                Room room = activity.getViewModelLazy().getValue().room;
                if (room != null) {
                    sessionId = room.getSessionId();
                }
                // A missing room or session id posts an empty string, never null, so observers of
                // roomIdSource always get a non-null value.
                String value = sessionId == null ? "" : sessionId;
                viewModel.roomIdSource.postValue(value);
                return;
            }
            case 2: {
                Fragment fragment = (ContactsFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null when the fragment is detached; the click is then
                // ignored instead of throwing.
                if (activity != null) {
                    AddFriendActivity.Companion.start(activity);
                }
                return;
            }
            case 3: {
                DeleteMessageOptionsMenuDialog dialog = (DeleteMessageOptionsMenuDialog) target;
                Function2 listener = dialog.callback;
                // A dialog without a callback ignores the click.
                if (listener != null) {
                    listener.invoke(dialog, DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND);
                }
                return;
            }
            case 4: {
                GeneralAddressMapActivity activity = (GeneralAddressMapActivity) target;
                activity.confirmAddress();
                return;
            }
            // Every kind other than 0 to 4 lands here, so target must then be an
            // SmsAutoOtpGalteTixActivity.
            default: {
                SmsAutoOtpGalteTixActivity activity = (SmsAutoOtpGalteTixActivity) target;
                OtpViewModel viewModel = activity.getViewModel();
                // Both codes are read at click time, so the request uses whatever the view model
                // holds at that moment.
                String spc = activity.getViewModel().getMobileCode();
                String email = activity.getViewModel().getDialCode();
                // The request runs in the view model's scope, so it is cancelled when the view
                // model is cleared; the click handler returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetSecurePasscodeRequest(viewModel, spc, email));
                return;
            }
        }
    }
}
