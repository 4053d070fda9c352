/*
 * Handles toolbar clicks for four screens, chosen by the type given at construction. Type 0 goes
 * back from the share screen, 1 hides the keyboard on the group-creation screen, 2 dismisses the
 * album dialog, and any other value opens SetNameActivity for the profile's loaded user. Each case
 * casts the stored target to its own class, so the type and the target must match.
 */
package app.chat.share;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.callback.ImageUtils;
import app.ui.ViewHelper;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;
import gochat.thai.app.presentation.dialog.dialog_select_album.DialogSelectAlbum;
import gochat.thai.app.presentation.me.edit.SetNameActivity;
import gochat.thai.app.presentation.profile.UserProfileActivity;

public final class ToolbarClickListener implements View.OnClickListener{
    public final int type;
    /**
     * Declared as Object because the cases need unrelated classes: activities for 0, 1 and the
     * default, and a DialogSelectAlbum for 2.
     */
    public final Object target;

    public ToolbarClickListener(int callbackId, Object obj) {
        this.type = callbackId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ShareMessagesActivity shareMessagesActivity = (ShareMessagesActivity) target;
                int i = ShareMessagesActivity.DEFAULT_CODE;
                shareMessagesActivity.onBackPressed();
                return;
            case 1:
                CreateGroupActivity createGroupActivity = (CreateGroupActivity) target;
                int i2 = CreateGroupActivity.DEFAULT_ID;
                ViewHelper.hideKeyboard(createGroupActivity);
                return;
            case 2:
                DialogSelectAlbum dialogSelectAlbum = (DialogSelectAlbum) target;
                int i3 = DialogSelectAlbum.DEFAULT_VALUE;
                dialogSelectAlbum.dismiss();
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) target;
                int i4 = UserProfileActivity.DEFAULT_ID;
                User user = userProfileActivity.getViewModel().user;
                // Without a loaded user the click is ignored. Otherwise the user is written into
                // the intent as JSON under extra_user_friend and launched through the activity's
                // result launcher, so the result comes back to that launcher's registered
                // callback.
                if (user != null) {
                    ActivityResultLauncher activityResultLauncher = userProfileActivity.launcher;
                    Intent intent = new Intent(userProfileActivity, SetNameActivity.class);
                    ImageUtils.putJsonIntentExtra(intent, "extra_user_friend", user);
                    activityResultLauncher.launch(intent);
                    return;
                }
                return;
        }
    }
}
