/*
 * Runnable that sets the ID profile activity's ignoreSwitchChange flag to true, after which
 * AutoAddFriendSwitchListener and AutoAddFriendCheckListener act on switch changes. It never
 * clears the flag.
 */
package app.presentation.listeners;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EnableAutoAddRunnable implements Runnable {

    public final IdProfileRegisterActivity activity;

    public EnableAutoAddRunnable(IdProfileRegisterActivity idProfileRegisterActivity) {
        this.activity = idProfileRegisterActivity;
    }

    @Override
    public final void run() {
        IdProfileRegisterActivity idProfileRegisterActivity = this.activity;
        Intrinsics.checkNotNullParameter(idProfileRegisterActivity, "this$0");
        idProfileRegisterActivity.ignoreSwitchChange = true;
    }
}
