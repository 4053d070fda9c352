/*
 * Handles toolbar-related clicks by action code on a target cast to the expected type. Code 0
 * sends the create-group screen back, and code 1 forwards the click to the toolbar's end-menu
 * listener. Any other code asks the profile view model to set the shown user's status to UN_BLOCK.
 */
package app.clicks;

import android.view.View;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.profile.UserProfileActivity;

import app.model.ContactAction2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToolbarClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0:
                // The target is cast to CreateGroupActivity, so any other BaseActivity subclass
                // fails here even though only a BaseActivity method is called.
                BaseActivity baseActivity = (CreateGroupActivity)target;
                int createGroupDefaultId = CreateGroupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onBackPressed();
                break;
            case 1:
                GcToolbar gcToolbar = (GcToolbar)target;
                int toolbarFlag = GcToolbar.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(gcToolbar, "this$0");
                View.OnClickListener listener = gcToolbar.endMenuOnClickListener;
                if(listener != null) {
                    // The toolbar itself, not the clicked child view, is passed on, so the
                    // end-menu listener always receives the GcToolbar.
                    listener.onClick(gcToolbar);
                }
                break;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity)target;
                int profileDefaultId = UserProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                User user = userProfileActivity.getViewModel().user;
                // Both the user and its id must be present; otherwise no status change is
                // requested.
                if(user != null) {
                    String userId = user.getId();
                    if(userId != null) {
                        userProfileActivity.getViewModel().setUserStatus(userId, ContactAction2.UN_BLOCK);
                    }
                }
                break;
        }
    }
}
