/*
 * Routes a click to one of four actions chosen by the action code, casting the stored target to
 * the type that branch needs. Code 0 reports a close with true to the camera fragment's optional
 * close listener. Code 1 opens group display-name settings with the room as JSON under request
 * code 4444. Code 2 opens the password screen with passwordMode 1 when the current user has a
 * password set, and 0 otherwise. Any other code opens account settings from an Activity.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.callback.ImageUtils;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountPasswordTypeActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SettingsClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) obj;
                kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> function1 = cameraFragment.closeListener;
                // Without a close listener the click has no effect.
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) obj;
                // Reset before the display-name screen opens, matching the other group settings
                // entries.
                groupSettingsActivity.isSettingChanged = false;
                Room room = groupSettingsActivity.getGroupViewModel().room;
                // A null room becomes an empty Room so that the extra is always written.
                if (room == null) {
                    room = new Room();
                }
                Intent intent = new Intent(groupSettingsActivity, GroupDisplayNameSettingsActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                groupSettingsActivity.startActivityForResult(intent, 4444);
                return;
            case 2:
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) obj;
                User user = accountSettingActivity.getViewModel().pref.getCurrentUser();
                // A null current user counts as having no password, so mode 0 is chosen.
                if (Boolean.TRUE.equals(user != null ? Boolean.valueOf(user.isSetPassword()) : null)) {
                    Intent intent2 = new Intent(accountSettingActivity, SettingAccountPasswordTypeActivity.class);
                    // passwordMode is a static field, so it must be set before startActivity, and
                    // the value is shared by every instance of that screen.
                    SettingAccountPasswordTypeActivity.passwordMode = 1;
                    accountSettingActivity.startActivity(intent2);
                    return;
                }
                Intent intent3 = new Intent(accountSettingActivity, SettingAccountPasswordTypeActivity.class);
                SettingAccountPasswordTypeActivity.passwordMode = 0;
                accountSettingActivity.startActivity(intent3);
                return;
            default:
                // Every code above 2 lands here, so the target only needs to be an Activity.
                Activity activity = (Activity) obj;
                activity.startActivity(new Intent(activity, AccountSettingActivity.class));
                return;
        }
    }
}
