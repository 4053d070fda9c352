/*
 * Copies the height from a LinearLayout's current layout params into the account settings
 * activity's height field. The value is read when run() executes, not when the runnable is built.
 */
package accountsettings;

import android.view.View;
import android.widget.LinearLayout;

import gochat.thai.app.presentation.me.account.AccountSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHeightRunnable implements Runnable {
    public final AccountSettingActivity activity;
    public final LinearLayout layout;

    /**
     * Both references are held until run(); if either is null, run() throws at the null checks
     * before anything is assigned.
     */
    public ViewHeightRunnable(AccountSettingActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void run() {
        LinearLayout linearLayout = layout;
        int i = AccountSettingActivity.INIT_FLAG;
        AccountSettingActivity accountSettingActivity = activity;

        Intrinsics.checkNotNullParameter(accountSettingActivity, "this$0");
        Intrinsics.checkNotNullParameter(linearLayout, "$this_apply");
        // Needs non-null layout params; the height read may be a pixel size or the negative
        // MATCH_PARENT or WRAP_CONTENT constant.
        accountSettingActivity.height = linearLayout.getLayoutParams().height;
    }
}
