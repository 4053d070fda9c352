/*
 * Handles download progress events for one media view on the main thread, acting only when the
 * event id matches the view's mediaRefKey. A finished download clears the progress. Otherwise the
 * view either restarts the download, when no network is up and retrying is allowed, or shows the
 * bytes read so far.
 */
package app.presentation.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.event.GlideProgressDownload
import gochat.thai.app.presentation.customview.ProgressDownloadMedia
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressDownloadConsumer<T>(private val media: ProgressDownloadMedia) : Consumer<T> {

  override fun accept(t: T) {
    // Any other event type throws ClassCastException here, before the coroutine starts.
    val glideProgressDownload = t as GlideProgressDownload
    CoroutineScope(Dispatchers.Main).launch {
      media.run {
        if (glideProgressDownload.id == this.media?.mediaRefKey ?: "") {
          this.totalBytes = glideProgressDownload.contentLength.toFloat()
          if (glideProgressDownload.done) {
            isDownloading = false
            resetProgress()
          } else {
            // Counts as connected only if the active network has Wi-Fi, cellular or Ethernet
            // transport; no active network, or no capabilities for it, leaves this false.
            var isConnected = false
            val connectivityManager =
              context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.run {
              activeNetwork?.run {
                val activeNetwork = getNetworkCapabilities(this)
                isConnected = activeNetwork?.run {
                  when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                  }
                } ?: false
              }
            }

            if (!isConnected && canRetry) {
              startDownload()
            } else {
              setUpdateProgress(glideProgressDownload.bytesRead)
            }
          }
        }
      }
    }
  }
}
