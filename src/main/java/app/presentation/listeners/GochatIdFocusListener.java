/*
 * Forwards focus changes on a field of the profile registration form to the activity's static
 * updateFocusState helper, passing the bound rlGochatId row, the view whose focus changed and the
 * view model's gochatIdEditable flag.
 */
package app.presentation.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;

import app.databinding.LoginFormBinding;

public final class GochatIdFocusListener implements View.OnFocusChangeListener {

    public final ProfileRegisterActivity activity;

    public GochatIdFocusListener(ProfileRegisterActivity profileRegisterActivity) {
        this.activity = profileRegisterActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ProfileRegisterActivity activity = this.activity;
        RelativeLayout layout = ((LoginFormBinding) activity.getBinding()).rlGochatId;
        // The flag is read anew on each focus change, so a change to it in the view model takes
        // effect on the next focus event.
        ProfileRegisterActivity.updateFocusState(layout, view, activity.getViewModel().gochatIdEditable);
    }
}
