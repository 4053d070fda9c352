/*
 * Click listener class whose constructor type picks one of four actions, with target cast to the
 * object that type expects. Type 0 empties the profile registration form's edtGochatId field, and
 * 1 shows the chat's avatar full-size, either a single user's avatar or the group avatar depending
 * on session type. Type 2 dismisses the self-destruct timer dialog, and any other value requests
 * storage permission on the QR code screen with a QRCodeSaveAction.
 */
package app.presentation.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import model.SessionType;

import gochat.thai.app.data.entity.realm.Avatar;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.dialog.DialogFullImage;
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;

import app.callback.ImageUtils;
import app.databinding.LoginFormBinding;
import app.groupchat.viewmodel.QRCodeSaveAction;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionClickDispatcher implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own branches; any other value takes the QR code branch.
     */
    public final int type;
    public final Object target;

    public ProfileActionClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ProfileRegisterActivity activity = (ProfileRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Editable text = activity.getBinding().edtGochatId.getText();
                // getText can return null, so the field is cleared only when it has an Editable.
                if (text != null) {
                    text.clear();
                }
                if (!view.isFocused()) {
                    view.clearFocus();
                    break;
                }
                break;
            }
            case 1: {
                ChatProfileSettingActivity activity = (ChatProfileSettingActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Room room = activity.getViewModel().room;
                SessionType sessionType = room != null ? room.getSessionType() : null;
                // The ordinal is shifted by one so that a missing room or session type gives -1.
                // Ordinal 0 maps to 1 and shows the user avatar, ordinal 1 maps to 2 and shows the
                // group avatar, and every other value does nothing.
                int mappedType = sessionType == null ? -1 : sessionType.ordinal() + 1;
                if (mappedType != 1) {
                    if (mappedType == 2) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        Room room2 = activity.getViewModel().room;
                        Avatar avatar = room2 != null ? room2.getGroupAvatar() : null;
                        // Falls back to an empty URL when the group has no avatar or no medium
                        // image, so the dialog is still shown.
                        String medium = "";
                        if (avatar != null) {
                            String medium2 = avatar.getMedium();
                            if (medium2 != null) {
                                medium = medium2;
                            }
                        }
                        DialogFullImage dialogFullImage = new DialogFullImage();
                        // The URL reaches DialogFullImage through its arguments Bundle under
                        // key_url, and the dialog is shown without a tag.
                        Bundle bundle = new Bundle();
                        bundle.putString("key_url", medium);
                        dialogFullImage.setArguments(bundle);
                        dialogFullImage.show(supportFragmentManager, null);
                    }
                } else {
                    User user = activity.getViewModel().user;
                    // In the user branch, no dialog opens when no user is loaded.
                    if (user != null) {
                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                        ImageUtils.showAvatarFullImage(supportFragmentManager2, user);
                    }
                }
                break;
            }
            case 2: {
                SelfDestructTimerDialog dialog = (SelfDestructTimerDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                QRCodeActivity activity = (QRCodeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save is not run directly: QRCodeSaveAction is handed to
                // requestStoragePermissionFor together with the flag true.
                ImageUtils.requestStoragePermissionFor(activity, true, new QRCodeSaveAction(activity));
                break;
            }
        }
    }
}
