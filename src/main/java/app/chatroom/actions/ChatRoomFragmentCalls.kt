package app.chatroom.actions

import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

/** The fragment's calls under the names the chat room's actions use. */
fun ChatRoomFragment.getViewModel(): ChatRoomViewModel = getChatViewModel()

/** Runs the action with the host activity once the fragment is added (else it is dropped). */
fun ChatRoomFragment.postAction(action: (BaseActivity<*>) -> Unit) = runWhenAdded(action)
