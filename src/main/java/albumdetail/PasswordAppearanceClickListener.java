/*
 * Routes a click to one of four actions chosen by kind. Kind 0 passes an album detail holder's
 * adapter position to its onItemClick callback, and kind 1 closes a media view holder. Kind 2 sets
 * the appearance screen's font size to LARGE, and any other value makes the change-password screen
 * behave as if Back were pressed. Target is untyped, so its real type must match the kind.
 */
package albumdetail;

import android.view.View;

import font.FontSize;

import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity;

import chat.media2.BaseMediaViewHolder;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(detailHolder, "this$0");
                kotlin.jvm.functions.Function1 callback = detailHolder.onItemClick;
                if (callback != null) {
                    // The position is taken at click time and may be RecyclerView.NO_POSITION (-1)
                    // if the holder is no longer bound; it is passed on as is.
                    callback.invoke(detailHolder.getBindingAdapterPosition());
                }
                return;
            case 1:
                BaseMediaViewHolder mediaHolder = (BaseMediaViewHolder)this.target;
                int defaultValue = BaseMediaViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mediaHolder, "this$0");
                mediaHolder.close();
                return;
            case 2:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity)this.target;
                int defaultFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                appearanceActivity.updateFontSizeSelection(FontSize.LARGE, true);
                return;
            // Every kind from 3 upward, and any negative kind, ends up here.
            default:
                SettingAccountChangePasswordActivity passwordActivity = (SettingAccountChangePasswordActivity)this.target;
                int mode = SettingAccountChangePasswordActivity.mode;
                Intrinsics.checkNotNullParameter(passwordActivity, "this$0");
                // Goes through the activity's own back handling rather than finishing it directly,
                // so any override of onBackPressed still applies.
                passwordActivity.onBackPressed();
                return;
        }
    }
}
