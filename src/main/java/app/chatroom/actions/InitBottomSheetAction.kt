/*
 * Builds a SheetActionHelper for the activity and chat room fragment and posts it to the chat
 * input view, so it runs later on the UI thread rather than during this call.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.edtChat
import app.sheet.SheetActionHelper
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class InitBottomSheetAction(private val fragment: ChatRoomFragment) :
    (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {

        val sheetHelper = SheetActionHelper(activity,fragment)

        fragment.binding.edtChat.post(sheetHelper)
    }

}
