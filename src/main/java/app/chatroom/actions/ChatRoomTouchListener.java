/*
 * A touch listener that reports every touch on its view to the chat room fragment through
 * onUserTouchView.
 */
package app.chatroom.actions;

import android.view.MotionEvent;
import android.view.View;

import gochat.thai.app.presentation.chatroom.ChatRoomFragment;

public final class ChatRoomTouchListener implements View.OnTouchListener {
    public final ChatRoomFragment fragment;

    public ChatRoomTouchListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
        ChatRoomFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onUserTouchView();
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the fragment is told.
        return false;
    }
}
