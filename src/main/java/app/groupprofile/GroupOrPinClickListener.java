/*
 * Provides one click listener whose kind picks between two targets. Kind 0 handles the end-option
 * button of the group profile toolbar, and any other kind is the PIN keyboard's submit key. The
 * target must be a GroupProfileActivity for kind 0 and a PinKeyboardLayout otherwise, or the cast
 * fails.
 */
package app.groupprofile;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.TabPagerBinding;

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GroupOrPinClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public GroupOrPinClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                GroupProfileActivity helper = (GroupProfileActivity) this.target;
                int launchCount = GroupProfileActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                FrameLayout optionView = ((TabPagerBinding) helper.getBinding()).toolbar.getBtnEndOption();
                // If the toolbar has no end-option button, the tap does nothing at all.
                if (!(optionView != null)) {
                    return;
                }
                // On pager page 1, the button calls hideProgressState when the member adapter is
                // in EDIT mode. Otherwise, including when there is no adapter, it calls
                // showProgressState. On any other page, the room menu opens anchored to the
                // button.
                if (((TabPagerBinding) helper.getBinding()).pager.getCurrentItem() == 1) {
                    ProfileMemberAdapter adapter = helper.getViewModel().memberAdapter;
                    if (adapter != null && adapter.getMode() == ProfileMemberAdapter.Mode.EDIT) {
                        helper.hideProgressState();
                        return;
                    } else {
                        helper.showProgressState();
                        return;
                    }
                }
                helper.showRoomMenu(optionView);
                return;

            default:
                PinKeyboardLayout layout = (PinKeyboardLayout) this.target;
                int launchCount2 = PinKeyboardLayout.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                // The key vibrates even when no submit callback is set.
                layout.vibrate();
                Function0<Unit> submitCallback = layout.onSubmitClick;
                if (submitCallback != null) {
                    submitCallback.invoke();
                    return;
                }
                return;
        }
    }
}
