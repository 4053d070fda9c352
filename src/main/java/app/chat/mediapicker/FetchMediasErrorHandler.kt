/*
 * Retries a failed media load whatever the error: it resets the media cursor and fetches the view
 * model's selectedAlbum again from the start.
 */
package app.chat.mediapicker

import android.content.Context

class FetchMediasErrorHandler(
    private val viewModel: MediaPickerViewModel,
    private val context: Context) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        viewModel.fetchMedias(
            context = context,
            force = false,
            reset = true,
            album = viewModel.selectedAlbum
        )
    }
}
