/*
 * Closes the search view of GroupTransferActivity whenever the view this listener is attached to
 * is touched, without consuming the touch.
 */
package app.settings.click;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.SearchListBinding;

import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity;

public final class GroupTransferTouchListener implements View.OnTouchListener {
        public final GroupTransferActivity activity;

        public GroupTransferTouchListener(GroupTransferActivity groupTransferActivity) {
            this.activity = groupTransferActivity;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            BaseActivity groupTransferActivity = activity;
            Intrinsics.checkNotNullParameter(groupTransferActivity, "this$0");
            ((SearchListBinding) groupTransferActivity.getBinding()).searchView.closeSearch(true, false);
            // Returning false leaves the event unconsumed, so the view still gets its normal touch
            // and click handling.
            return false;
        }
    }
