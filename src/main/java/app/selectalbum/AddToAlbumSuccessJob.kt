/*
 * Signals addSuccess when a text event's text equals the current room's session id.
 */
package app.selectalbum

import app.event.TextEvent

class AddToAlbumSuccessJob(private val event: TextEvent, private val viewModel: SelectAlbumViewModel) {
    fun run() {
        if (event.text == viewModel.room?.sessionId ?: "") {
            viewModel.addSuccess.value = Unit
        }
    }
}
