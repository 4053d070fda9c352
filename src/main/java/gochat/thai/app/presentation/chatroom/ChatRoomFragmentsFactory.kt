/*
 * Each call builds new fragment instances, mapping CHAT to ChatRoomFragment and SEARCH to
 * ChatSearchFragment, so no instance is shared between calls.
 */
package gochat.thai.app.presentation.chatroom

import androidx.fragment.app.Fragment
import gochat.thai.app.presentation.chatroom.search.ChatSearchFragment

val ChatRoomFragmentsFactory: () -> HashMap<ChatRoomActivity.ChatRoomPage, Fragment> = {
    val map = HashMap<ChatRoomActivity.ChatRoomPage, Fragment>()
    map[ChatRoomActivity.ChatRoomPage.CHAT] = ChatRoomFragment()
    map[ChatRoomActivity.ChatRoomPage.SEARCH] = ChatSearchFragment()
    map
}
