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
import app.album.detail.AlbumDetailMode;
import ixralix.ui.GalleryTab;

import nx.Function1;

import ox.Intrinsics;

/**
 * One click listener shared by several screens. The type picks both the cast of target and the
 * action, and any type from 4 upward is handled as the sign-in option screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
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
                Intrinsics.f("this$0", activity);
                activity.onBackPressed();
                break;
            }
            case 1: {
                ChatProfileSettingActivity activity = (ChatProfileSettingActivity) target;
                Intrinsics.f("this$0", activity);
                Room room = activity.getViewModel().room;
                // Without a loaded room the click does nothing.
                if (room != null) {
                    GalleryTab galleryTab = GalleryTab.ALBUMS;
                    Intent intent = new Intent(activity, IxraLixActivity.class);
                    // The room is cloned before being put into the intent, and the page and album
                    // mode extras are passed as plain strings.
                    ImageUtils.putObjectExtra(intent, "key_room", RoomKt.cloneRoom(room));
                    Intrinsics.e("putExtra(...)", intent.putExtra("key_page", "ALBUMS"));
                    AlbumDetailMode albumDetailMode = AlbumDetailMode.CREATE;
                    Intrinsics.e("putExtra(...)", intent.putExtra("key_album_mode", "NONE"));
                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                ChatToolLayout layout = (ChatToolLayout) target;
                Intrinsics.f("this$0", layout);
                // Input state and the five-line limit are set before the listener runs, so the
                // listener already sees the expanded input.
                layout.setInputState(1);
                layout.setLimitLineTextInput(5);
                Function1 listener = layout.inputClickListener;
                // With no listener set, only the layout changes take effect.
                if (listener != null) {
                    Intrinsics.c(view);
                    listener.invoke(view);
                }
                break;
            }
            case 3: {
                ConfirmDialogHelper helper = (ConfirmDialogHelper) target;
                Intrinsics.f("this$0", helper);
                helper.config.getClass();
                AppCompatDialog dialog = helper.dialog;
                // A dialog that was never created is left alone.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                SignInOptionActivity activity = (SignInOptionActivity) target;
                Intrinsics.f("this$0", activity);
                activity.handleCancel();
                break;
            }
        }
    }
}
