/*
 * Reports crop failures to the user by showing the error's message in a long snackbar on the crop
 * screen's root layout.
 */
package app.contacts.group;

import com.google.android.material.snackbar.Snackbar;
import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;

import app.databinding.CropImageBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class GroupAvatarErrorListener implements CropIwaView.ErrorListener {
    public final GroupAvatarSettingActivity activity;

    public GroupAvatarErrorListener(GroupAvatarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable error) {
        GroupAvatarSettingActivity.Companion companion = GroupAvatarSettingActivity.Companion;
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = error.getMessage();
        if (message == null) {
            // A null message becomes an empty string, so the user then sees a snackbar with no
            // text.
            message = "";
        }
        // The binding is cast to CropImageBinding2, so the activity's binding must be of that type
        // or this throws ClassCastException.
        Snackbar.make(((CropImageBinding2) activity.getBinding()).rootLayout, message, Snackbar.LENGTH_LONG).show();
    }
}
