/*
 * Dispatches clicks for four unrelated screens by variant, casting the untyped target to the class
 * each branch expects. With 0 it opens the QR code screen for the group, and with 1 it forwards a
 * fixed value to an avatar menu dialog's callback. With 2 it asks the delete-account view model to
 * either warn about an active call or confirm deletion, and any other value fires the
 * block-contact refresh trigger. Branch 2 and the default branch only set LiveData values, leaving
 * the reaction to whatever observes them.
 */
package app.groupinvite;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;

import app.callback.ImageUtils;
import app.call2.CallClient;
import app.deleteaccount.DeleteAccountViewModel;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.dialog.AvatarMenuDialog;
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog;
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements android.view.View.OnClickListener {
    public final int variant;
    /**
     * This is typed Object because the branches need different classes; a target that does not
     * match its variant throws ClassCastException in onClick.
     */
    public final Object target;

    public MultiClickListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                GroupInviteSettingsActivity groupActivity = (GroupInviteSettingsActivity) target;
                int i = GroupInviteSettingsActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                Room room = groupActivity.getViewModel().room;
                Intent intent = new Intent(groupActivity, QRCodeActivity.class);
                // The room is attached as "extra_group_model" only when present, so the QR screen
                // can be started without that extra.
                if (room != null) {
                    ImageUtils.putExtra(intent, "extra_group_model", room);
                }
                groupActivity.startActivity(intent);
                return;
            }
            case 1: {
                BaseBottomSheetItemMenuDialog dialog = (AvatarMenuDialog) target;
                int i = AvatarMenuDialog.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The callback is nullable; when it is unset, the click is dropped silently.
                // Otherwise it receives the dialog and the fixed value 1.
                Function2 onItemClick = dialog.onBind;
                if (onItemClick != null) {
                    onItemClick.invoke(dialog, 1);
                }
                return;
            }
            case 2: {
                DeleteAccountActivity deleteActivity = (DeleteAccountActivity) target;
                int i = DeleteAccountActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(deleteActivity, "this$0");
                DeleteAccountViewModel viewModel = deleteActivity.getViewModel();
                viewModel.getClass();
                // An ongoing call blocks account deletion
                if (CallClient.Companion.getInstance().isCalling()) {
                    // Each click emits exactly one of the two events. setValue must run on the
                    // main thread, which holds here because click callbacks are delivered there.
                    viewModel.callingWarningEvent.setValue(Unit.INSTANCE);
                } else {
                    viewModel.confirmDeleteEvent.setValue(Unit.INSTANCE);
                }
                return;
            }
            default: {
                BlockContactActivity blockActivity = (BlockContactActivity) target;
                int i = BlockContactActivity.STABLE_FLAGS;
                Intrinsics.checkNotNullParameter(blockActivity, "this$0");
                // Unit carries no data. MutableLiveData.setValue dispatches even when the value is
                // unchanged, so every click re-fires the trigger.
                blockActivity.getViewModel().getRefreshTrigger().setValue(Unit.INSTANCE);
                return;
            }
        }
    }
}
