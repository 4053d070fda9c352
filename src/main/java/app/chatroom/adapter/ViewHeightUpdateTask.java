/*
 * Stores the holder's current view height in the MessageContent at position in adapter.items.
 * getHeight returns 0 until the view has been laid out, so the stored value is only meaningful
 * when the task runs after layout.
 */
package app.chatroom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.data.entity.realm.MessageContent;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.callback.ChatUtilsKt;

import activity.observers.ChatMessageItem;

public final class ViewHeightUpdateTask implements Runnable {
    public final ChatMessageAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ViewHeightUpdateTask(ChatMessageAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ChatMessageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ArrayList arrayList = adapter.items;
        int i = this.position;
        // The task proceeds only when ChatUtilsKt.isValidIndex accepts the position for items,
        // because the list may have changed since the task was created.
        if (ChatUtilsKt.isValidIndex(i, arrayList)) {
            Object obj = arrayList.get(i);
            MessageContent messageContent = ((ChatMessageItem) obj).getMessageContent();
            if (messageContent != null) {
                // The height is taken from the holder passed in. If that holder has since been
                // rebound to another row, a different row's height is stored.
                int height = holder.itemView.getHeight();
                messageContent.setViewHeight(height);
            }
        }
    }
}
