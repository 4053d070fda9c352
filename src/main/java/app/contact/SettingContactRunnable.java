/*
 * Runnable whose action depends on kind. Kind 0 casts the target to SettingContactActivity and
 * sets its ignoreToggleEvent flag, which lets SettingContactCheckListener start sending switch
 * changes. Any other kind passes the target to SurfaceTextureHelper.g.
 */
package app.contact;

import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import org.webrtc.SurfaceTextureHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingContactRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SettingContactRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The target's type must match kind; a mismatched pair fails with ClassCastException only
        // when run.
        switch (kind) {
            case 0: {
                SettingContactActivity settingContactActivity = (SettingContactActivity) target;
                int initialState = SettingContactActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingContactActivity, "this$0");
                settingContactActivity.ignoreToggleEvent = true;
                return;
            }
            default: {
                SurfaceTextureHelper.g((SurfaceTextureHelper) target);
                return;
            }
        }
    }
}
