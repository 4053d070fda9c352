/*
 * A runnable that scrolls a chat room fragment to its bottom when it runs, but only if it was
 * built with scrollToBottom set to true.
 */
package app.chatroom.actions;

import gochat.thai.app.presentation.chatroom.ChatRoomFragment;

public final class ChatRoomDeferredTask implements Runnable {
    public final boolean scrollToBottom;
    public final ChatRoomFragment fragment;

    public ChatRoomDeferredTask(ChatRoomFragment fragment, boolean scrollToBottom) {
        this.scrollToBottom = scrollToBottom;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ChatRoomFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With scrollToBottom false, run does nothing beyond the null check on the fragment.
        if (scrollToBottom) {
            int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
            fragment.scrollToBottom();
        }
    }
}
