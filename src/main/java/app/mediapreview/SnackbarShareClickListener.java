/*
 * Handles the share action shown on a snackbar over the full-screen media pager. It closes both
 * the snackbar and the pager, and gives the room to the pager's optional share callback. It then
 * posts a message event on the EventBus asking to go to the share room for that room.
 */
package app.mediapreview;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.model.MediaAction;

import app.event.EventBus;
import app.event.MessageUiEvent;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;

public final class SnackbarShareClickListener implements View.OnClickListener {

    public final Snackbar snackBar;

    public final DialogFullMediaPager pager;

    public final Room room;

    public SnackbarShareClickListener(Snackbar snackbar, DialogFullMediaPager dialogFullMediaPager, Room room) {
        this.snackBar = snackbar;
        this.pager = dialogFullMediaPager;
        this.room = room;
    }

    @Override
    public final void onClick(View v) {
        BaseTransientBottomBar snackBar = this.snackBar;
        DialogFullMediaPager pager = this.pager;
        Room room = this.room;
        // Both are dismissed before the callback and event run, so any screen they open is not
        // covered by the snackbar or the pager.
        snackBar.dismiss();
        pager.dismiss();
        // The callback is optional, so a null callback just skips this step while the event below
        // is still posted.
        kotlin.jvm.functions.Function1 listener = pager.shareRoomListener;
        if (listener != null) {
            listener.invoke(room);
        }
        String shareSource = pager.getViewModel().shareSource;
        // A null share source is passed as an empty string, so the event always carries a non-null
        // source along with the room and GOTO_SHARE_ROOM.
        MessageUiEvent event = new MessageUiEvent(null, null, null, null, room, shareSource == null ? "" : shareSource,
                MediaAction.GOTO_SHARE_ROOM, Boolean.FALSE, true);
        EventBus.post(event);
    }
}
