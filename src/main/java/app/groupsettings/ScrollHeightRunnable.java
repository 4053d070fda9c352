/*
 * Runnable that, when run, copies the scroll view's layout height into the activity's
 * pendingAction field. The height is read at run time, not at construction, so it is whatever the
 * layout params hold at that moment.
 */
package app.groupsettings;

import androidx.core.widget.NestedScrollView;

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;

public final class ScrollHeightRunnable implements java.lang.Runnable {

    public final GroupSettingsActivity activity;
    public final NestedScrollView scrollView;

    public ScrollHeightRunnable(GroupSettingsActivity activity, NestedScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        GroupSettingsActivity activity = this.activity;
        NestedScrollView scrollView = this.scrollView;

        // getLayoutParams() must be non-null here, or this throws NullPointerException. The height
        // can also be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than a pixel size.
        activity.pendingAction = scrollView.getLayoutParams().height;
    }
}
