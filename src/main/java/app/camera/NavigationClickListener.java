/*
 * Routes a click to one of seven actions chosen by the action code, casting the shared target to
 * the type each branch expects. Code 0 switches the camera. Codes 1 and 2 forward the click to an
 * album holder's action or an image holder's media handler. Code 3 opens group invite settings
 * with the room as JSON under request code 4444. Code 4 passes the reply content and message id to
 * the reply callback. The remaining codes open the general account or chat-appearance screens.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import albumdetail.AlbumDetailViewHolder;

import app.callback.ImageUtils;


import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.camera.CameraFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity;
import gochat.thai.app.presentation.customview.ReplyChatLayout;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.me.general_account.GeneralAccountActivity;

import chat.media.ImageViewHolder;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) obj;
                // The index wraps around: with 2 cameras, 1 becomes 0. While a video records the
                // camera is not rebound.
                cameraFragment.switchCamera();
                return;
            case 1:
                AlbumDetailViewHolder albumDetailViewHolder = (AlbumDetailViewHolder) obj;
                // When the holder has no action set, the click is ignored.
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = albumDetailViewHolder.getOnAction();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                ImageViewHolder imageViewHolder = (ImageViewHolder) obj;
                imageViewHolder.onMediaClicked(null);
                return;
            case 3:
                GroupSettingsActivity groupSettingsActivity = (GroupSettingsActivity) obj;
                // Cleared before the invite screen opens, as in the other group settings entries,
                // and the result comes back under request code 4444.
                groupSettingsActivity.isSettingChanged = false;
                Room room = groupSettingsActivity.getGroupViewModel().room;
                // An empty Room stands in for a missing one so that the JSON extra is always
                // present.
                if (room == null) {
                    room = new Room();
                }
                Intent intent = new Intent(groupSettingsActivity, GroupInviteSettingsActivity.class);
                ImageUtils.putJsonIntentExtra(intent, "extra_group_model", room);
                groupSettingsActivity.startActivityForResult(intent, 4444);
                return;
            case 4:
                ReplyChatLayout replyChatLayout = (ReplyChatLayout) obj;
                // With no callback registered nothing happens. Otherwise the callback receives the
                // reply content and the message id together.
                kotlin.jvm.functions.Function2 function2 = replyChatLayout.callbackReplyContent;
                if (function2 != null) {
                    function2.invoke(replyChatLayout.replyContent, replyChatLayout.replyMessageId);
                    return;
                }
                return;
            case 5:
                AccountSettingActivity accountSettingActivity = (AccountSettingActivity) obj;
                accountSettingActivity.startActivity(new Intent(accountSettingActivity, GeneralAccountActivity.class));
                return;
            default:
                // Every code above 5 lands here, so the target must be an Activity.
                Activity activity = (Activity) obj;
                activity.startActivity(new Intent(activity, ChatsAndAppearanceSettingActivity.class));
                return;
        }
    }
}
