package albumdetail;

import android.view.View;

import font.FontSize;

import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity;

import chat.media2.BaseMediaViewHolder;

import ox.l_2;

/**
 * Kind 0 is an album item click, 1 closes a media holder and 2 sets LARGE font. Any other kind
 * goes back on the password screen, and target must match the kind's cast.
 */
public final class PasswordAppearanceClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs on target
    public final int kind;
    public final Object target;

    public PasswordAppearanceClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumDetailHolder detailHolder = (AlbumDetailHolder)this.target;
                l_2.f("this$0", detailHolder);
                nx.l_2 callback = detailHolder.onItemClick;
                // The click is skipped when no item-click callback is set.
                if (callback != null) {
                    callback.invoke(detailHolder.H());
                }
                return;
            case 1:
                BaseMediaViewHolder mediaHolder = (BaseMediaViewHolder)this.target;
                int defaultValue = BaseMediaViewHolder.DEFAULT_VALUE;
                l_2.f("this$0", mediaHolder);
                mediaHolder.close();
                return;
            case 2:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity)this.target;
                int defaultFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                l_2.f("this$0", appearanceActivity);
                appearanceActivity.updateFontSizeSelection(FontSize.LARGE, true);
                return;
            default:
                SettingAccountChangePasswordActivity passwordActivity = (SettingAccountChangePasswordActivity)this.target;
                int mode = SettingAccountChangePasswordActivity.mode;
                l_2.f("this$0", passwordActivity);
                // This runs the activity's own back handling, the same as the system back action.
                passwordActivity.onBackPressed();
                return;
        }
    }
}
