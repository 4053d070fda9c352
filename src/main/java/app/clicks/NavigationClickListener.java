/*
 * Dispatches back, cancel and avatar clicks by action code on a target cast to the expected type.
 * Code 0 sends the new-group screen back, and code 1 fires the share dialog's optional negative
 * callback. Any other code shows the profile user's avatar full-size through the support fragment
 * manager.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ImageUtils;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0:
                NewGroupActivity newGroupActivity = (NewGroupActivity)target;
                int newGroupDefaultId = NewGroupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(newGroupActivity, "this$0");
                newGroupActivity.onBackPressed();
                break;
            case 1:
                ShareWithContactDialog shareWithContactDialog = (ShareWithContactDialog)target;
                int dialogDefaultValue = ShareWithContactDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shareWithContactDialog, "this$0");
                // onNegativeClick may be unset, in which case the click does nothing. This code
                // does not dismiss the dialog.
                Function0<Unit> callback = shareWithContactDialog.onNegativeClick;
                if(callback != null) {
                    callback.invoke();
                }
                break;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity)target;
                int profileDefaultId = UserProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                User user = userProfileActivity.getViewModel().user;
                // When the view model holds no user, the avatar click is ignored.
                if(user != null) {
                    FragmentManager fm = userProfileActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                    ImageUtils.showAvatarFullImage(fm, user);
                }
                break;
        }
    }
}
