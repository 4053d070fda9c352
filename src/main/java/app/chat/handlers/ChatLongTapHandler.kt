/*
 * Handles a long tap on a chat row by showing a ChatTabLongTapDialog for the tapped room, with the
 * same tag and outside-click flag in both branches. The fragment's tab picks the setup. On tabs
 * other than HIDDEN, no options are hidden and RoomActionHandler receives the chosen option. On
 * HIDDEN, mute, unmute, pin and unpin go in the hidden-options list and ChatTabLongTapHandler
 * receives the choice.
 */
package app.chat.handlers

import android.os.Bundle
import android.view.View
import model.ChatTabAction
import app.callback.ChatType3
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog

class ChatLongTapHandler(private val fragment: ChatListFragment) : (View, Room, Int) -> Unit {
    override fun invoke(view: View, room: Room, position: Int) {
        if (fragment.tab != ChatType3.HIDDEN) {
            // An empty list means no option is listed under key_is_hide_options on this tab.
            val optionIds = arrayListOf<ChatTabAction>()
            ChatTabLongTapDialog().apply {
                this.arguments = (Bundle().apply {
                    this.putParcelable("room", room)
                    this.putBoolean("key_is_outside_click", true)
                    putParcelableArrayList("key_is_hide_options", optionIds)
                })
            }.apply {
                this.show(fragment.childFragmentManager, "dialog_chat_tab_long_tag")
                // The callback is set after show(); the dialog's fragment transaction is committed
                // asynchronously, so it is in place before the user can pick.
                this.onOptionSelected = RoomActionHandler(fragment, room)
            }
        } else {
            // These four actions are passed under key_is_hide_options on the hidden tab.
            val hideOptions = arrayListOf<ChatTabAction>().apply {
                this.add(ChatTabAction.MUTE)
                this.add(ChatTabAction.UNMUTE)
                this.add(ChatTabAction.PIN)
                this.add(ChatTabAction.UNPIN)
            }
            ChatTabLongTapDialog().apply {
                this.arguments = (Bundle().apply {
                    this.putParcelable("room", room)
                    this.putBoolean("key_is_outside_click", true)
                    this.putParcelableArrayList("key_is_hide_options", hideOptions)
                })
            }.also {
                it.show(fragment.childFragmentManager, "dialog_chat_tab_long_tag")
                it.onOptionSelected = ChatTabLongTapHandler(fragment, room)
            }
        }
    }
}
