/*
 * Runnable that performs one of three actions chosen by type. Type 0 sets the ID profile
 * activity's ignoreSwitchChange flag, as EnableAutoAddRunnable does. Type 1 only null-checks its
 * chat room fragment, and any other type calls onUploadFinish on an upload-share dialog.
 */
package app.presentation.listeners;

import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Values other than 0 and 1 reach the default branch, so target must then be a
     * DialogUploadMediaShare.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                final IdProfileRegisterActivity activity = (IdProfileRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From here on, the auto-add switch listeners act on switch changes.
                activity.ignoreSwitchChange = true;
                break;
            }
            case 1: {
                final ChatRoomFragment fragment = (ChatRoomFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                break;
            }
            default: {
                final DialogUploadMediaShare dialog = (DialogUploadMediaShare) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.onUploadFinish();
                break;
            }
        }
    }
}
