/*
 * Restarts the download on the main thread when a failure event names this view's media.
 */
package app.presentation.callbacks

import app.event.GlideProgressDownloadFailed
import gochat.thai.app.presentation.customview.ProgressDownloadMedia
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressDownloadFailedConsumer<T>(private val media: ProgressDownloadMedia) : Consumer<T> {

  override fun accept(t: T) {
    val glideProgressDownloadFailed = t as GlideProgressDownloadFailed
    CoroutineScope(Dispatchers.Main).launch {
      media.run {
        // Both sides fall back to the same default, so a null id also matches when the media or
        // its key is null.
        if ((glideProgressDownloadFailed.id ?: "") == this.media?.mediaRefKey ?: "") {
          startDownload()
        }
      }
    }
  }
}
