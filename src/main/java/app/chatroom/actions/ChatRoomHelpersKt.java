/*
 * Three static helpers for the chat room: one starts collecting a flow tied to a fragment's
 * lifecycle, and two build strings.
 */
package app.chatroom.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel;

public final class ChatRoomHelpersKt {
    /**
     * The flow is collected in the fragment's lifecycle scope, so collection ends when that scope
     * is cancelled. The fragment's view model is returned so the caller can chain on it.
     */
    public static ChatRoomViewModel bindViewModel(ChatRoomFragment fragment, kotlinx.coroutines.flow.Flow flow) {
        kotlinx.coroutines.flow.FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(fragment));
        return fragment.getViewModel();
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Parts are joined with no separators, so ("a", 2, "b", 3) gives "a2b3".
     */
    public static String concatFormatted(String text, int count, String suffix, int extra) {
        return new StringBuilder(text).append(count).append(suffix).append(extra).toString();
    }
}
