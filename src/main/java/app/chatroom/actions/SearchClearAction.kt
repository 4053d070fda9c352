/*
 * Ignores its Unit argument and hides the pritaZa panel in the chat fragment's layout.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class SearchClearAction(
    private val chatFragment: ChatRoomFragment
) : Function1<Unit, Unit> {

    override operator fun invoke(unit: Unit) {
        chatFragment.binding.pritaZaLayout.setPritaZaVisible(false)
    }
}
