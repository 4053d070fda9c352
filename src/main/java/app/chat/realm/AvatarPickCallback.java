/*
 * Serves two roles through one field. As an activity-result callback it reacts to a successful
 * pick by opening AvatarSettingActivity for a photo at a fixed cache path. As a Realm OnSuccess
 * callback it sets TRUE on a LiveData. The activity field must hold an AccountSettingActivity for
 * the first use and a MutableLiveData for the second, or the cast throws a ClassCastException.
 */
package app.chat.realm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;


import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity;

import io.realm.Realm;

import java.io.File;

public final class AvatarPickCallback implements Realm.Transaction.OnSuccess, ActivityResultCallback {
    public final Object activity;

    public AvatarPickCallback(Object activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object value) {
        AccountSettingActivity activity = (AccountSettingActivity) this.activity;
        ActivityResult result = (ActivityResult) value;
        // Any result other than RESULT_OK, such as a cancel, leaves the activity untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Use the internal cache when external storage is not available
            String path;
            if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                path = activity.getCacheDir().getPath();
            } else {
                File externalCacheDir = activity.getExternalCacheDir();
                path = externalCacheDir.getPath();
            }
            String separator;
            // The photo URI resolves to <cache dir>/camera/avatar/camera_image.jpg, whichever
            // cache directory was chosen above.
            File file = new File(path + (separator = File.separator) + "camera/avatar");
            Uri uri = Uri.fromFile(new File(file.getAbsolutePath() + separator + "camera_image.jpg"));
            // The flag is set on the activity before AvatarSettingActivity is started.
            activity.pendingAvatarUpdate = true;
            String photoPath = uri.toString();
            User user = activity.getViewModel().pref.getCurrentUser();
            String id;
            if (user != null) {
                id = user.getId();
            } else {
                id = null;
            }
            // If there is no current user, or the user has no id, an empty string is sent as
            // extra_user_id.
            String userId = id == null ? "" : id;
            Intent intent = new Intent(activity, AvatarSettingActivity.class);
            intent.putExtra("extra_photo_path", photoPath);
            intent.putExtra("extra_user_id", userId);
            activity.startActivity(intent);
        }
    }

    @Override // io.realm.Realm.Transaction.OnSuccess
    public final void onSuccess() {
        MutableLiveData liveData = (MutableLiveData) this.activity;
        // setValue, unlike postValue, delivers at once and must run on the main thread.
        liveData.setValue(Boolean.TRUE);
    }
}
