package app.callback;

import android.view.MenuItem;

import app.room.invite.DismissFragmentAction;
import app.room.invite.OpenSettingAction;
import app.room.invite.QrCodeOpenAction;
import app.room.invite.ShowInviteDialogAction;

import com.snocko.goochat.R;

import ox.l_2;

/**
 * Sends toolbar menu items to four actions: invite link, invite QR code, report and setting.
 */
public final class MenuItemClickListener implements n.q0_2.a_2 {
    public final nx.a_2 onInviteLink;
    public final nx.a_2 onInviteQrCode;
    public final nx.a_2 onReport;
    public final nx.a_2 onSetting;

    /**
     * The argument order is link, QR code, setting, report. The report item runs the
     * DismissFragmentAction given as the fourth argument.
     */
    public MenuItemClickListener(ShowInviteDialogAction showInviteDialogAction, QrCodeOpenAction qrCodeOpenAction, OpenSettingAction openSettingAction, DismissFragmentAction dismissFragmentAction) {
        this.onInviteLink = showInviteDialogAction;
        this.onInviteQrCode = qrCodeOpenAction;
        this.onSetting = openSettingAction;
        this.onReport = dismissFragmentAction;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        nx.a_2 onInviteLink = this.onInviteLink;
        l_2.f("$onInviteLink", onInviteLink);
        nx.a_2 onInviteQrCode = this.onInviteQrCode;
        l_2.f("$onInviteQrCode", onInviteQrCode);
        nx.a_2 onSetting = this.onSetting;
        l_2.f("$onSetting", onSetting);
        nx.a_2 onReport = this.onReport;
        l_2.f("$onReport", onReport);
        // Ids other than these four are ignored and run no action.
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
    }
}
