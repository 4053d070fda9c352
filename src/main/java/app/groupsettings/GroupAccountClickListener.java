/*
 * Runs one of two click behaviours, chosen by type. For type 0 the activity is treated as the
 * group settings screen: if the viewer is a manager, an avatar menu dialog is shown. For any other
 * type it is treated as the account settings screen, and an email screen is opened that depends on
 * whether the current user has an email. The activity passed in must match the type, or the cast
 * in onClick throws ClassCastException.
 */
package app.groupsettings;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Avatar;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.dialog.AvatarMenuDialog;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.email.EmailSettingActivity;
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity;

public final class GroupAccountClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the group branch; every other value, including negatives, takes the account
     * branch.
     */
    public final int type;
    public final ProgressActivity activity;

    public GroupAccountClickListener(ProgressActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: // GroupSettingsActivity
                GroupSettingsActivity groupActivity = (GroupSettingsActivity) activity;
                if (groupActivity.getGroupViewModel().isManager()) {
                    Room room = groupActivity.getGroupViewModel().room;
                    Avatar groupAvatar = room != null ? room.getGroupAvatar() : null;
                    String medium = groupAvatar != null ? groupAvatar.getMedium() : null;
                    // A null room, avatar or medium all become an empty string, so hasAvatar is
                    // false. A medium of "a" would give length 1 and true.
                    if (medium == null) medium = "";
                    boolean hasAvatar = medium.length() > 0;
                    AvatarMenuDialog dialog = new AvatarMenuDialog(hasAvatar);
                    // onBind is set before show, so the menu's callback is in place by the time
                    // the dialog is displayed.
                    dialog.onBind = GroupSettingsMenuLambdaKt.getGroupSettingsMenuLambda(groupActivity);
                    dialog.show(groupActivity.getSupportFragmentManager(), "avatar.menu.dialog");
                }
                break;
            default: // AccountSettingActivity
                AccountSettingActivity settingActivity = (AccountSettingActivity) activity;
                User userTemp = settingActivity.getViewModel().pref.getCurrentUser();
                String email = userTemp != null ? userTemp.getEmail() : null;
                // A non-empty email opens EmailSettingActivity directly. A null user, a null email
                // or an empty email opens EmailSettingInfoActivity with extra_email_setting_type
                // set to 1.
                if (email != null && email.length() != 0) {
                    settingActivity.startActivity(new Intent(settingActivity, EmailSettingActivity.class));
                } else {
                    Intent intent = new Intent(settingActivity, EmailSettingInfoActivity.class);
                    intent.putExtra("extra_email_setting_type", 1);
                    settingActivity.startActivity(intent);
                }
                break;
        }
    }
}
