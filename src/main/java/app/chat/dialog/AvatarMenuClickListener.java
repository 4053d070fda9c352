/*
 * Forwards a click to the wrapped avatar menu's onBind callback, passing the dialog itself and the
 * value 2. If onBind has not been set, the click does nothing.
 */
package app.chat.dialog;

import android.view.View;

import gochat.thai.app.presentation.dialog.AvatarMenuDialog;
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog;

public final class AvatarMenuClickListener implements View.OnClickListener {

    public final AvatarMenuDialog menu;

    public AvatarMenuClickListener(AvatarMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        // The menu is read through its base bottom-sheet type, which is where onBind is reached.
        BaseBottomSheetItemMenuDialog dialog = menu;

        kotlin.jvm.functions.Function2 onBind = dialog.onBind;
        if (onBind != null) {
            onBind.invoke(dialog, Integer.valueOf(2));
        }
    }
}
