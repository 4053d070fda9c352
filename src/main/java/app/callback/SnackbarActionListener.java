/*
 * Handles the action button on a snackbar about a chat room: it dismisses the snackbar and then
 * opens the room in ChatRoomActivity. When sameSession is false the room is always started; when
 * it is true, the room is compared with otherRoom by session id.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Activity activity;
    public final Room otherRoom;
    public final Room room;
    public final Snackbar snackbar;
    public final boolean sameSession;

    public SnackbarActionListener(Snackbar snackbar, boolean sameSession, Room room, Room otherRoom, Activity activity) {
        this.snackbar = snackbar;
        this.sameSession = sameSession;
        this.room = room;
        this.otherRoom = otherRoom;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar customSnackBar = this.snackbar;
        Intrinsics.checkNotNullParameter(customSnackBar, "$customSnackBar");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Dismissal comes first, so the snackbar closes even when no room is opened.
        customSnackBar.dismiss();
        Room room = this.room;
        if (!this.sameSession) {
            int defaultIndex = ChatRoomActivity.defaultIndex;
            // The room is passed as it is, possibly null.
            ChatRoomActivity.start(activity, room);
            return;
        }
        // Only open the room when it is not the one already shown
        String sessionId = room != null ? room.getSessionId() : null;
        Room otherRoom = this.otherRoom;
        // Two null session ids compare equal, so a null room with a null otherRoom opens nothing.
        if (Intrinsics.areEqual(sessionId, otherRoom != null ? otherRoom.getSessionId() : null)) {
            return;
        }
        int defaultIndex = ChatRoomActivity.defaultIndex;
        ChatRoomActivity.start(activity, room);
    }
}
