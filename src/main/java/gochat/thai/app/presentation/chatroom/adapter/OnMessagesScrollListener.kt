/*
 * Declares the callbacks that a message list's scroll handling raises: reaching the end, which
 * message is at the top or bottom of the screen, the bottom arrow, the keyboard and loading
 * messages after one.
 */
package gochat.thai.app.presentation.chatroom.adapter

import gochat.thai.app.data.entity.realm.MessageContent

interface OnMessagesScrollListener {
    fun onEndScrolling()
    fun onLastItemVisibleInScreen(npos: Int)
    fun onHideKeyboard()
    fun onMessageBottomScreenScrolling(message: MessageContent?)
    fun onMessageTopScreenScrolling(message: MessageContent?, count: String)
    fun onShowBottomArrowScroll(visible: Boolean)
    fun onLoadLastMessage(message: MessageContent)
    /**
     * When a caller leaves out `isValidContent`, false is passed; implementations cannot declare
     * their own default.
     */
    fun onMessageBottomToTopScrolling(
        message: MessageContent?,
        isValidContent: Boolean = false
    )

    fun onMessageTopToBottomScrolling(
        message: MessageContent?,
        isValidContent: Boolean = false
    )

    fun onMessageCancel(message: MessageContent?)
    fun onLoadMessagesAfter(message: MessageContent)
    fun onHidePreviewMessage(visible: Boolean)
}
