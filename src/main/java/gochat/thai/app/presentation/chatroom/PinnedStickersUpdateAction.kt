/*
 * After stickers finish downloading, queues a task that updates the pinned-message layout with
 * them, then refreshes lazy media state.
 */
package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.lazyMediaState
import app.chatroom.pin.PinStickerUpdateTask

internal class PinnedStickersUpdateAction(private val fragment: ChatRoomFragment) {

    suspend operator fun invoke(event: ChatRoomMessageEvent.MessageStickerDownloadComplete) {
        val binding = fragment.binding
        val downloadedStickers = event.stickers
        // Posting defers the pin layout update to that view's message queue instead of running it
        // inside this call.
        binding.pinMessageLayout.post(
            PinStickerUpdateTask(
                binding.pinMessageLayout,
                downloadedStickers,
            ),
        )
        fragment.lazyMediaState()
    }
}
