/*
 * Highlights a chat row by painting its background grey and then reacting to the message key. With
 * no key it shakes the row; with a key it posts a MoveToImage event for the room. Last, it
 * schedules a ClearHighlightTask on the same view to restore the transparent background after
 * highlightDuration milliseconds.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.View;

import com.snocko.goochat.R;

import app.event.EventBus;
import app.event.MoveToImage;

import app.callback.ImageUtils;

import kotlin.jvm.internal.Intrinsics;


import androidx.core.content.ContextCompat;

public final class HighlightMessageTask implements Runnable {
    public final View itemView;
    public final Context context;
    public final String messageKey;
    public final String roomId;
    public final long highlightDuration;

    public HighlightMessageTask(View itemView, Context context, String messageKey, String roomId, long highlightDuration) {
        this.itemView = itemView;
        this.context = context;
        this.messageKey = messageKey;
        this.roomId = roomId;
        this.highlightDuration = highlightDuration;
    }

    @Override
    public final void run() {
        View itemView = this.itemView;
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_black));
        String str = this.messageKey;
        // A null or empty key means there is no target for the event, so the row is only shaken.
        if (str == null || str.length() == 0) {
            ImageUtils.shakeView(itemView);
        } else {
            // The room id is passed as stored and may be null, because no check is made on it.
            EventBus.post(new MoveToImage(roomId, str));
        }
        // Posting on itemView runs the clear step on that view's queue. Example: with a duration
        // of 2000, the row turns transparent again about 2000 ms after this run.
        itemView.postDelayed(new ClearHighlightTask(context, itemView), highlightDuration);
    }
}
