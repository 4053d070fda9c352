/*
 * Takes a user from an Rx stream and casts it to User. If the fragment still has an activity and
 * the adapter's chat type equals the view model's, it posts a UserUpdateRunnable on the adapter's
 * main handler.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatTabUserRefreshConsumer<T : Any>(private val fragment: ChatListFragment) :
    Consumer<T> {
    override fun accept(userObj: T) {
        val user = userObj as User
        if (fragment.activity != null) {
            val chatType = fragment.viewModel.chatType
            val adapter = fragment.roomAdapter
            if (adapter.chatType == chatType) {
                adapter.mainHandler.post(UserUpdateRunnable(adapter,user))
            }
        }
    }
}
