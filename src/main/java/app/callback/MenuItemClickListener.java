/*
 * Dispatches popup-menu selections from the chat app bar to four injected actions: invite link,
 * invite QR code, report and settings. Each of the four menu ids maps to one action, and the
 * listener always returns true, so every click counts as handled.
 */
package app.callback;

import android.view.MenuItem;

import app.room.invite.DismissFragmentAction;
import app.room.invite.OpenSettingAction;
import app.room.invite.QrCodeOpenAction;
import app.room.invite.ShowInviteDialogAction;

import com.snocko.goochat.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final kotlin.jvm.functions.Function0 onInviteLink;
    public final kotlin.jvm.functions.Function0 onInviteQrCode;
    public final kotlin.jvm.functions.Function0 onReport;
    public final kotlin.jvm.functions.Function0 onSetting;

    /**
     * The constructor stores the third argument as onSetting and the fourth as onReport, which is
     * not the order the fields are declared in.
     */
    public MenuItemClickListener(ShowInviteDialogAction showInviteDialogAction, QrCodeOpenAction qrCodeOpenAction, OpenSettingAction openSettingAction, DismissFragmentAction dismissFragmentAction) {
        this.onInviteLink = showInviteDialogAction;
        this.onInviteQrCode = qrCodeOpenAction;
        this.onSetting = openSettingAction;
        this.onReport = dismissFragmentAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // All four handlers are null-checked before the switch, so a missing handler throws even
        // when its menu item is never chosen.
        kotlin.jvm.functions.Function0 onInviteLink = this.onInviteLink;
        Intrinsics.checkNotNullParameter(onInviteLink, "$onInviteLink");
        kotlin.jvm.functions.Function0 onInviteQrCode = this.onInviteQrCode;
        Intrinsics.checkNotNullParameter(onInviteQrCode, "$onInviteQrCode");
        kotlin.jvm.functions.Function0 onSetting = this.onSetting;
        Intrinsics.checkNotNullParameter(onSetting, "$onSetting");
        kotlin.jvm.functions.Function0 onReport = this.onReport;
        Intrinsics.checkNotNullParameter(onReport, "$onReport");
        // An id outside the four cases runs no action but still returns true, which consumes the
        // click.
        switch (menuItem.getItemId()) {
            case R.id.app_bar_link:
                onInviteLink.invoke();
                break;
            case R.id.app_bar_qr_code:
                onInviteQrCode.invoke();
                break;
            case R.id.app_bar_report:
                onReport.invoke();
                break;
            case R.id.app_bar_setting:
                onSetting.invoke();
                break;
        }
        return true;
    }
}
