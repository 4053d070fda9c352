/*
 * One object serves three callback roles, chosen by which interface method is called. For
 * attachCompleter it is also chosen by kind: kind 0 schedules Camera2Control.setCompleter on the
 * control's executor through MapEntryRunnable, and any other kind stores the completer in a
 * private close-future field of the target. onError and onRefresh treat target as an activity.
 */
package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.steelkiwi.cropiwa.CropIwaView;

import app.databinding.CropToolbarBinding;

import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity;

import app.util2.PrivateFields;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, CropIwaView.ErrorListener {
    /**
     * Only attachCompleter reads kind: 0 selects the camera control path, and any other value
     * selects the close-future path.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                Camera2Control camera2CameraControlImpl = (Camera2Control) this.target;
                // setCompleter runs on the control's executor, not the caller's thread. The future
                // completes later, when a tagged capture result arrives or when the completer is
                // replaced or cancelled.
                camera2CameraControlImpl.executor.execute(new MapEntryRunnable(camera2CameraControlImpl, 0, completer));
                // CallbackToFutureAdapter uses the returned string only as a label for the future.
                return "clearCaptureRequestOptions";
            }
            default:
                // target is CameraX's SurfaceOutputImpl, whose close-future completer field is private.
                PrivateFields.write(this.target, "mCloseFutureCompleter", completer);
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override // com.steelkiwi.cropiwa.CropIwaView.ErrorListener
    public void onError(Throwable error) {
        AvatarSettingActivity this$0 = (AvatarSettingActivity) this.target;
        int i = AvatarSettingActivity.INITIAL_VALUE;
        // Throws if target is null, before any UI is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProgressActivity.hideProgress(this$0);
        String message = error.getMessage();
        // A throwable without a message gives an empty Snackbar text instead of null.
        if (message == null) {
            message = "";
        }
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(((CropToolbarBinding) this$0.getBinding()).coordinator, message, 0).show();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        GroupMemberActivity this$0 = (GroupMemberActivity) this.target;
        int i = GroupMemberActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.trackSessionId();
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
