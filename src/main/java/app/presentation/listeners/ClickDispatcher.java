/*
 * One click listener class serves five screens; the integer type given at construction picks the
 * action, and target must be the object that type expects or the cast throws ClassCastException.
 * Type 0 goes back from the ID profile screen, and 1 opens the gallery on its albums page for the
 * current room. Type 2 switches the chat tool input mode, 3 dismisses a confirm dialog, and any
 * other value cancels the sign-in options screen.
 */
package app.presentation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.profile.IdProfileRegisterActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity;
import gochat.thai.app.presentation.customview.ChatToolLayout;
import gochat.thai.app.presentation.sign_in_option.SignInOptionActivity;

import app.callback.ImageUtils;
import app.chat.dialog.ConfirmDialogHelper;
import app.model.RoomKt;
import enums.AlbumViewMode;
import ixralix.ui.GalleryTab;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values other than 0 to 3 all fall to the default branch, which expects a
     * SignInOptionActivity.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                IdProfileRegisterActivity activity = (IdProfileRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
            case 1: {
                ChatProfileSettingActivity activity = (ChatProfileSettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Room room = activity.getViewModel().room;
                // With no room loaded, the click does nothing.
                if (room != null) {
                    GalleryTab galleryTab = GalleryTab.ALBUMS;
                    Intent intent = new Intent(activity, IxraLixActivity.class);
                    // The room is attached under key_room after passing through RoomKt.cloneRoom.
                    ImageUtils.putObjectExtra(intent, "key_room", RoomKt.cloneRoom(room));
                    // Page and album mode are sent as the fixed strings ALBUMS and NONE.
                    Intrinsics.checkNotNullExpressionValue(intent.putExtra("key_page", "ALBUMS"), "putExtra(...)");
                    AlbumViewMode albumDetailMode = AlbumViewMode.CREATE;
                    Intrinsics.checkNotNullExpressionValue(intent.putExtra("key_album_mode", "NONE"), "putExtra(...)");
                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                ChatToolLayout layout = (ChatToolLayout) target;
                Intrinsics.checkNotNullParameter(layout, "this$0");
                // Input mode 1 and the five-line limit are applied before the optional
                // inputClickListener is called with the clicked view.
                layout.setInputMode(1);
                layout.setLimitLineTextInput(5);
                Function1 listener = layout.inputClickListener;
                if (listener != null) {
                    // checkNotNull throws if the click arrives with a null view.
                    Intrinsics.checkNotNull(view);
                    listener.invoke(view);
                }
                break;
            }
            case 3: {
                ConfirmDialogHelper helper = (ConfirmDialogHelper) target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                helper.getConfig().getClass();
                AppCompatDialog dialog = helper.dialog;
                // Dismisses only a dialog that exists; a null dialog makes the click a no-op.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                SignInOptionActivity activity = (SignInOptionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleCancel();
                break;
            }
        }
    }
}
