/*
 * Forwards focus changes on a field of the profile registration form to the activity's static
 * updateFocusState helper, handing it the bound rlDisplayName row and the view whose focus
 * changed.
 */
package app.presentation.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;
import gochat.thai.app.presentation.base.BaseActivity;

import app.databinding.LoginFormBinding;

public final class DisplayNameFocusListener implements View.OnFocusChangeListener {

    public final ProfileRegisterActivity activity;

    public DisplayNameFocusListener(ProfileRegisterActivity profileRegisterActivity) {
        this.activity = profileRegisterActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        BaseActivity<?> activity = this.activity;
        RelativeLayout layout = ((LoginFormBinding) activity.getBinding()).rlDisplayName;
        // The third argument is fixed at true here, whereas the rlGochatId listener passes the
        // view model's gochatIdEditable flag.
        ProfileRegisterActivity.updateFocusState(layout, view, true);
    }
}
