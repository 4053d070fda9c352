/*
 * On an OK result, the returned JSON is parsed into a User with the shared Gson, put into the
 * activity's view model, and the screen is redrawn. Any other result code leaves the screen
 * unchanged.
 */
package results;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callback.ImageUtils;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;

/**
 * Result of the screen that ChatProfileSettingActivity opens for the profile: an OK result carries
 * the updated user as JSON in "extra_result".
 */
public final class ObserveResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ChatProfileSettingActivity activity;

    public ObserveResultHandler(ChatProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ChatProfileSettingActivity chatProfileSettingActivity = this.activity;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // A missing result intent and a missing extra both end up as an empty string, so the
            // parse always gets a non-null argument.
            String string = intent != null ? intent.getStringExtra("extra_result") : null;
            if (string == null) {
                string = "";
            }
            User user = ImageUtils.getGson().fromJson(string, User.class);
            // Only a parsed user replaces the view model's user. The field is set before
            // refreshContent so that the redraw reads the new user.
            if (user != null) {
                chatProfileSettingActivity.getViewModel().user = user;
                chatProfileSettingActivity.refreshContent();
            }
        }
    }
}
