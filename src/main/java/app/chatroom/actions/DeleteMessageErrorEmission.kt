/*
 * Suspending action that reports a failed message deletion by emitting the message id paired with
 * the error text to the view model's deleteError stream.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class DeleteMessageErrorEmission(
    private val viewModel: ChatRoomViewModel,
    private val messageId: String,
    private val errorMessage: String?
) {

    suspend fun run() {
        // A null errorMessage becomes the text "null" through Kotlin's toString on a nullable
        // value, so the pair's second part is never null.
        viewModel.deleteError.emit(
            messageId to errorMessage.toString()
        )
    }

}
