/*
 * Handles two clicks chosen by the action int. Action 0 opens SharedContentActivity for the room
 * of a chat profile settings screen, and any other value fires a sticker pack holder's cancel
 * callback.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity;

import app.model.RoomKt;
import app.settings.sticker.StickerPackViewHolder;

public final class ShareClickListener2 implements View.OnClickListener {

    /**
     * Cast to ChatProfileSettingActivity for action 0 and to StickerPackViewHolder for any other
     * value.
     */
    public final Object target;
    public final int action;

    public ShareClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ChatProfileSettingActivity chatProfileActivity = (ChatProfileSettingActivity) target;
                Room room = chatProfileActivity.getViewModel().room;
                Intent intent = new Intent(chatProfileActivity, SharedContentActivity.class);
                // When the room is null the activity starts without extra_room; otherwise the
                // extra carries the result of RoomKt.cloneRoom.
                if (room != null) {
                    intent.putExtra("extra_room", RoomKt.cloneRoom(room));
                }
                chatProfileActivity.startActivity(intent);
                break;

            default:
                StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) target;
                kotlin.jvm.functions.Function0<kotlin.Unit> onCancelClick = stickerPackViewHolder.onCancelClick;
                // If no cancel callback is set, the click is ignored.
                if (onCancelClick != null) {
                    onCancelClick.invoke();
                }
                break;
        }
    }

}
