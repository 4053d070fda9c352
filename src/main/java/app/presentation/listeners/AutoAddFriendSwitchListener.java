/*
 * Handles the auto-add-friend switch once the activity's ignoreSwitchChange flag is true.
 * Unchecking puts the switch back on through setSwitchCheckedSilently and locks it, and checking
 * makes it clickable again. In both cases a READ_CONTACTS permission check starts through Dexter,
 * with a ContactsPermissionListener that receives the requested state.
 */
package app.presentation.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.karumi.dexter.Dexter;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;

import app.databinding.SettingsLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AutoAddFriendSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final IdProfileRegisterActivity activity;

    public AutoAddFriendSwitchListener(IdProfileRegisterActivity idProfileRegisterActivity) {
        this.activity = idProfileRegisterActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IdProfileRegisterActivity idProfileRegisterActivity = this.activity;
        Intrinsics.checkNotNullParameter(idProfileRegisterActivity, "this$0");
        // Changes are ignored until EnableAutoAddRunnable or DispatchRunnable type 0 sets the
        // flag.
        if (idProfileRegisterActivity.ignoreSwitchChange) {
            if (!isChecked) {
                // The silent setter puts the switch back on, and it becomes non-clickable until a
                // checked event restores clickability.
                SwitchCompat swtAutoAddFriend = ((SettingsLayoutBinding) idProfileRegisterActivity.getBinding()).swtAutoAddFriend;
                Intrinsics.checkNotNullExpressionValue(swtAutoAddFriend, "swtAutoAddFriend");
                idProfileRegisterActivity.setSwitchCheckedSilently(swtAutoAddFriend, true);
                ((SettingsLayoutBinding) idProfileRegisterActivity.getBinding()).swtAutoAddFriend.setClickable(false);
            } else {
                ((SettingsLayoutBinding) idProfileRegisterActivity.getBinding()).swtAutoAddFriend.setClickable(true);
            }
            // isChecked is the state the user asked for, not the switch's current state, which the
            // unchecked branch has already forced back to true.
            Dexter.withActivity(idProfileRegisterActivity).withPermission("android.permission.READ_CONTACTS").withListener(new ContactsPermissionListener(idProfileRegisterActivity, isChecked)).check();
        }
    }
}
