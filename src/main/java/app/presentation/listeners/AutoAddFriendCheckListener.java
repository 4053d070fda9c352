/*
 * Switch listener for IdProfileRegisterActivity that acts only while the activity's
 * ignoreSwitchChange flag is true; EnableAutoAddRunnable and DispatchRunnable type 0 set that
 * flag.
 */
package app.presentation.listeners;

import android.widget.CompoundButton;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AutoAddFriendCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final IdProfileRegisterActivity activity;

    public AutoAddFriendCheckListener(IdProfileRegisterActivity idProfileRegisterActivity) {
        this.activity = idProfileRegisterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IdProfileRegisterActivity idProfileRegisterActivity = this.activity;
        Intrinsics.checkNotNullParameter(idProfileRegisterActivity, "this$0");
        // When the flag is set, it only looks up the view model; it reads neither the checked
        // state nor the button, and it changes no state.
        if (idProfileRegisterActivity.ignoreSwitchChange) {
            idProfileRegisterActivity.getViewModel().getClass();
        }
    }
}
