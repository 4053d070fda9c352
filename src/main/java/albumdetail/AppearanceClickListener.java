/*
 * Dispatches a click by kind. Kind 0 reports an album detail holder's adapter position to its
 * getOnItemSelect callback. Any other kind sets the chats-and-appearance screen's font size to
 * MEDIUM. The real type of target must match the kind chosen at creation, or the cast fails on
 * click.
 */
package albumdetail;

import android.view.View;

import font.FontSize;

import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppearanceClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs on target
    public final int kind;
    public final Object target;

    public AppearanceClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumDetailHolder detailHolder = (AlbumDetailHolder)this.target;
                Intrinsics.checkNotNullParameter(detailHolder, "this$0");
                kotlin.jvm.functions.Function1 callback = detailHolder.getOnItemSelect();
                if (callback != null) {
                    // The position is read at click time, so it follows the row after items above
                    // it move; it can be RecyclerView.NO_POSITION (-1) while the holder is not
                    // bound.
                    callback.invoke(detailHolder.getBindingAdapterPosition());
                }
                return;
            // Every kind except 0 lands here.
            default:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity)this.target;
                int defaultFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                appearanceActivity.updateFontSizeSelection(FontSize.MEDIUM, true);
                return;
        }
    }
}
