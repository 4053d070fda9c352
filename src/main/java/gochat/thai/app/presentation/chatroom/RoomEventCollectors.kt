@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package gochat.thai.app.presentation.chatroom

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/*
 * Room events the chat screen collects from the view model (in lifecycleScope) under the names it
 * reads them by, each with its step.
 */

/** Stickers of the room's messages finished downloading (the rows were redrawn by the view model). */
val ChatRoomViewModel.stickerEvent: StateFlow<ChatRoomMessageEvent.MessageStickerDownloadComplete?>
    get() = onStickerUpdate

/** The official account of the room changed. */
val ChatRoomViewModel.officialEvent: StateFlow<ChatRoomMessageEvent.OfficialUpdate?>
    get() = updateOfficial

/** New stickers are on the device: the sticker bar loads its package again. */
fun StickerEventCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (ChatRoomMessageEvent.MessageStickerDownloadComplete?) -> Unit = { event ->
    if (event != null) {
        fragment.binding.stickerBar.reload()
    }
}

/** The official account changed: the screen's official-account state is applied again. */
fun OfficialEventCollector(
    fragment: ChatRoomFragment,
    continuation: Continuation<*>?
): suspend (ChatRoomMessageEvent.OfficialUpdate?) -> Unit = { event ->
    if (event != null) {
        fragment.updateOfficialAccountState()
    }
}
