/*
 * Runnable that copies a LinearLayout's current layout-params height into the create-group
 * activity's pendingCount field.
 */
package app.clicks;

import android.widget.LinearLayout;

import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHeightRunnable implements Runnable {
    public final CreateGroupActivity activity;
    public final LinearLayout layout;

    public LayoutHeightRunnable(CreateGroupActivity createGroupActivity, LinearLayout linearLayout) {
        this.activity = createGroupActivity;
        this.layout = linearLayout;
    }

    @Override
    public final void run() {
        CreateGroupActivity createGroupActivity = this.activity;
        int defaultId = CreateGroupActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(createGroupActivity, "this$0");
        LinearLayout linearLayout = this.layout;
        Intrinsics.checkNotNullParameter(linearLayout, "$this_apply");
        // When the params use a layout constant, the copied value is MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) rather than a pixel height.
        createGroupActivity.pendingCount = linearLayout.getLayoutParams().height;
    }
}
