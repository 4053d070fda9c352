package gochat.thai.app.presentation.chatroom

import android.view.View
import gochat.thai.app.data.entity.realm.official.RichMenuContentAction
import gochat.thai.app.presentation.customview.OfficialChatMenuLayout

/*
 * The official account menu's callbacks, set through the setter form the chat screen calls them
 * by (the layout holds them as properties).
 */

fun OfficialChatMenuLayout.setCallbackSuccessShowRich(callback: () -> Unit) {
    callbackSuccessShowRich = callback
}

fun OfficialChatMenuLayout.setCallbackRetryInternet(callback: (View) -> Unit) {
    callbackRetryInternet = callback
}

fun OfficialChatMenuLayout.setCallbackEventAction(callback: (RichMenuContentAction) -> Unit) {
    callbackEventAction = callback
}

fun OfficialChatMenuLayout.setCallbackTouchMenuKeyboard(callback: (View) -> Unit) {
    callbackTouchMenuKeyboard = callback
}

fun OfficialChatMenuLayout.setCallbackTouchMenuShortKeyboard(callback: (View) -> Unit) {
    callbackTouchMenuShortKeyboard = callback
}

fun OfficialChatMenuLayout.setCallbackTouchMenu(callback: (View) -> Unit) {
    callbackTouchMenu = callback
}

/** The rich menu could not load (no connection): the retry button loads it again. */
class OfficialRetryCallback(private val fragment: ChatRoomFragment) : (View) -> Unit {
    override fun invoke(button: View) {
        fragment.viewModel.getOfficialAccountRichMenu()
    }
}

/** The menu's keyboard button: the menu gives way to the chat input. */
class OfficialMenuKeyboardCallback(private val fragment: ChatRoomFragment) : (View) -> Unit {
    override fun invoke(button: View) {
        fragment.setOfficialMenuState(false)
    }
}
