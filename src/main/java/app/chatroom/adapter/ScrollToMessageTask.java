/*
 * Scrolls to a message and starts its highlight, provided the row at position currently has a view
 * and the adapter has a context. In that case it calls adapter.handleScroll(-1) and posts a
 * HighlightMessageTask on that view after a delay. Null delay and duration fall back to 200 ms and
 * 2000 ms. Otherwise it does nothing, so no highlight, shake or MoveToImage event happens.
 */
package app.chatroom.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToMessageTask implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final ChatMessageAdapter adapter;
    public final String roomId;
    public final String messageKey;
    public final Long delay;
    public final Long duration;

    public ScrollToMessageTask(LinearLayoutManager layoutManager, int position, ChatMessageAdapter adapter, String roomId, String messageKey, Long delay, Long duration) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.adapter = adapter;
        this.roomId = roomId;
        this.messageKey = messageKey;
        this.delay = delay;
        this.duration = duration;
    }

    @Override
    public final void run() {
        String roomId = this.roomId;
        String messageKey = this.messageKey;
        LinearLayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
        ChatMessageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // findViewByPosition returns only views that are currently laid out, so a position
        // scrolled off screen or not yet laid out gives null.
        View findViewByPosition = layoutManager.findViewByPosition(this.position);
        if (findViewByPosition != null) {
            Long l = this.delay;
            // Example: with delay null and duration 500, the highlight starts about 200 ms after
            // this run and clears 500 ms after that.
            long longValue = l != null ? l.longValue() : 200L;
            Long l2 = this.duration;
            long longValue2 = l2 != null ? l2.longValue() : 2000L;
            Context context = adapter.context;
            // A null context skips both the handleScroll call and the highlight, even though the
            // row is visible.
            if (context != null) {
                adapter.handleScroll(-1);
                findViewByPosition.postDelayed(new HighlightMessageTask(findViewByPosition, context, messageKey, roomId, longValue2), longValue);
            }
        }
    }
}
