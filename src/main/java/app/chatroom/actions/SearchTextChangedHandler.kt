/*
 * Handles changes to the search text: non-empty text is passed to the pritaZa layout as a sticker
 * search, and empty text hides that layout.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class SearchTextChangedHandler(private val chatFragment: ChatRoomFragment) : Function1<String, Unit> {

    override operator fun invoke(s: String) {
        if (s.isNotEmpty()) {
            chatFragment.binding.pritaZaLayout.setSearchStickerFromText(s)
        } else {
            chatFragment.binding.pritaZaLayout.setPritaZaVisible(false)
        }
    }
}
