/*
 * Resets GroupTransferActivity's empty state when the activity's search view is closed.
 */
package app.settings.click;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity;

public final class GroupTransferSearchCloseListener implements SearchView.OnCloseListener {
        public final GroupTransferActivity activity;

        public GroupTransferSearchCloseListener(GroupTransferActivity groupTransferActivity) {
            this.activity = groupTransferActivity;
        }

        @Override
        public final boolean onClose() {
            GroupTransferActivity groupTransferActivity = activity;
            // A null activity throws here, before updateEmptyState is called.
            Intrinsics.checkNotNullParameter(groupTransferActivity, "this$0");
            groupTransferActivity.updateEmptyState(false);
            // Returning false lets the SearchView go on with its default close behaviour of
            // clearing the query and dismissing itself.
            return false;
        }
    }
