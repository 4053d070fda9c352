/*
 * Click listener class with four actions chosen by the constructor's type, with target cast to
 * match. Type 0 empties the profile form's editPassword field, and 1 opens name settings: the
 * group display name for a group, otherwise the contact's name through SetNameActivity. Type 2
 * calls the report menu's onBind callback with 1, and any other value goes back from the QR code
 * screen.
 */
package app.presentation.listeners;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import model.SessionType;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity;
import gochat.thai.app.presentation.dialog.ReportMenuDialog;
import gochat.thai.app.presentation.me.edit.SetNameActivity;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;

import app.callback.ImageUtils;
import app.databinding.LoginFormBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickDispatcher implements View.OnClickListener {
    /**
     * Values above 2 reach the default branch, so target must then be a QRCodeActivity.
     */
    public final int type;
    public final Object target;

    public SettingsClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ProfileRegisterActivity activity = (ProfileRegisterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Editable text = activity.getBinding().editPassword.getText();
                // The field is cleared only when it has an Editable.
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
                // Only GROUP takes the group branch; a null room, a null session type or any other
                // type opens SetNameActivity.
                if (sessionType == SessionType.GROUP) {
                    Room groupModel = activity.getViewModel().room;
                    // The room is read again from the view model; if it is null by now, nothing
                    // opens.
                    if (groupModel != null) {
                        Intent intent = new Intent(activity, GroupDisplayNameSettingsActivity.class);
                        ImageUtils.putObjectExtra(intent, "extra_group_model", groupModel);
                        // Started with request code 4444, so the activity's onActivityResult
                        // receives the result under that code.
                        activity.startActivityForResult(intent, 4444);
                        break;
                    }
                } else {
                    User user = activity.getViewModel().user;
                    if (user == null) {
                        // A missing user is replaced with a new User, so SetNameActivity always
                        // gets an extra_user_friend.
                        user = new User();
                    }
                    // Launched through the activity's pickFileLauncher, which receives
                    // SetNameActivity's result; the check throws if that launcher is null.
                    ActivityResultLauncher activityResultLauncher = activity.pickFileLauncher;
                    Intrinsics.checkNotNullParameter(activityResultLauncher, "req");
                    Intent intent2 = new Intent(activity, SetNameActivity.class);
                    ImageUtils.putObjectExtra(intent2, "extra_user_friend", user);
                    activityResultLauncher.launch(intent2);
                    break;
                }
                break;
            }
            case 2: {
                ReportMenuDialog dialog = (ReportMenuDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function2 function2 = dialog.onBind;
                if (function2 != null) {
                    // Passes the dialog and 1 to the callback; without an onBind callback the
                    // click does nothing.
                    function2.invoke(dialog, 1);
                    break;
                }
                break;
            }
            default: {
                QRCodeActivity activity = (QRCodeActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
        }
    }
}
