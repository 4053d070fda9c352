/*
 * Handles a click by asking ImageUtils for the contacts permission for SettingContactActivity. It
 * passes true and a new SettingContactNetworkPermissionHandler bound to the same activity.
 */
package app.contact;

import android.view.View;

import app.callback.ImageUtils;

import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingContactClickListener implements View.OnClickListener {
    public final SettingContactActivity activity;

    public SettingContactClickListener(SettingContactActivity settingContactActivity) {
        this.activity = settingContactActivity;
    }

    @Override
    public final void onClick(View view) {
        int initialState = SettingContactActivity.INITIAL_STATE;
        SettingContactActivity settingContactActivity = this.activity;
        // Throws if the stored activity is null, so a listener built with null fails on its first
        // click.
        Intrinsics.checkNotNullParameter(settingContactActivity, "this$0");
        ImageUtils.requestContactsPermission(settingContactActivity, true, new SettingContactNetworkPermissionHandler(settingContactActivity));
    }
}
