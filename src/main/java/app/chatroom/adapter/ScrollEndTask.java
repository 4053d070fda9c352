/*
 * Clears the adapter's search state by setting chatRoomId to 0 and keyword, userId and
 * searchKeyword to null. It then calls onEndScrolling on the adapter's scroll listener, if one is
 * set.
 */
package app.chatroom.adapter;

import gochat.thai.app.presentation.chatroom.adapter.OnMessagesScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollEndTask implements Runnable {
    public final ChatMessageAdapter adapter;

    public ScrollEndTask(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ChatMessageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The reset happens before the listener call, so the listener already sees the cleared
        // fields.
        adapter.chatRoomId = 0L;
        adapter.keyword = null;
        adapter.userId = null;
        adapter.searchKeyword = null;
        OnMessagesScrollListener onMessagesScrollListener = adapter.scrollListener;
        if (onMessagesScrollListener != null) {
            onMessagesScrollListener.onEndScrolling();
        }
    }
}
