/*
 * Runnable that applies a changed User to both room collections of the chat list adapter. It
 * updates rooms first and then items, passing false and true as the third argument of
 * updateUserInRooms.
 */
package app.chat.handlers;

import gochat.thai.app.data.entity.realm.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateRunnable implements Runnable {
    public final ChatListAdapter adapter;
    public final User user;

    public UserUpdateRunnable(ChatListAdapter chatListAdapter, User user) {
        this.adapter = chatListAdapter;
        this.user = user;
    }

    @Override
    public final void run() {
        ChatListAdapter chatListAdapter = this.adapter;
        // Both captured values are checked for null when the runnable runs, not at construction.
        Intrinsics.checkNotNullParameter(chatListAdapter, "this$0");
        User user = this.user;
        Intrinsics.checkNotNullParameter(user, "$user");
        chatListAdapter.updateUserInRooms(chatListAdapter.rooms, user, false);
        chatListAdapter.updateUserInRooms(chatListAdapter.items, user, true);
    }
}
