/*
 * A touch listener shared by two screens through its kind. Kind 0 resets SignInActivity's error
 * display when the user touches. Any other kind ties a GroupAvatarSettingActivity toolbar button's
 * enabled state to whether the touch has ended. onTouch returns false on every path, so the touch
 * is never consumed and the view's own handling still runs.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.CropImageBinding2;
import app.databinding.PhoneEntryBinding;

import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTouchListener implements View.OnTouchListener {

    // 0 = SignInActivity onTouch, otherwise GroupAvatarSettingActivity

    public final int kind;
    public final ProgressActivity activity;

    public ActivityTouchListener(ProgressActivity progressActivity, int kind) {
        this.kind = kind;
        this.activity = progressActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean released;
        final int kind = this.kind;
        final ProgressActivity progressActivity = this.activity;
        switch (kind) {
            case 0:

                SignInActivity signInActivity = (SignInActivity) progressActivity;
                int defaultValue = SignInActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                // A single-space error is the marker SignInTouchListener2 sets when the email text
                // fails validation; seeing it here empties the email field before the errors are
                // wiped.
                if (Intrinsics.areEqual(((PhoneEntryBinding) signInActivity.getBinding()).tilPhoneNumber.getError(), " ")) {
                    ((PhoneEntryBinding) signInActivity.getBinding()).edtEmail.setText("");
                }
                signInActivity.clearErrors();
                signInActivity.getViewModel().inputErrorShown = false;
                ((PhoneEntryBinding) signInActivity.getBinding()).tvPhoneNumberId.setVisibility(View.GONE);
                break;
            default:

                GroupAvatarSettingActivity groupAvatarSettingActivity = (GroupAvatarSettingActivity) progressActivity;
                GroupAvatarSettingActivity.Companion companion = GroupAvatarSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(groupAvatarSettingActivity, "this$0");
                CropImageBinding2 binding = groupAvatarSettingActivity.getBinding();
                // Action value 1 is MotionEvent.ACTION_UP, so the end menu button is enabled only
                // when the finger lifts and disabled during down and move events.
                if (motionEvent.getAction() == 1) {
                    released = true;
                } else {
                    released = false;
                }
                binding.toolbar.setEndMenuButtonTextEnabled(released);
                // The options menu is rebuilt so it reflects the changed button state.
                groupAvatarSettingActivity.invalidateOptionsMenu();
                break;
        }
        return false;
    }
}
