package gochat.thai.app.presentation.chatroom

import app.chat.Media
import app.chatroom.actions.SendMessageFileCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Files shared or picked into the chat go out one message a file (SendMessageFileCoroutine: saved
 * and shown as pending, then handed to the upload worker); the loading dialog then closes.
 * The continuation argument is the compiled lambda's and carries nothing.
 */
class SendFileTask(
    private val media: List<Media>,
    private val viewModel: ChatRoomViewModel,
    private val fragment: ChatRoomFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendMessageFileCoroutine(media, viewModel, fragment)(scope)
        fragment.dismissLoadMediaDialog()
    }
}
