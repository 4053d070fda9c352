package app.analytics

import com.tonyodev.fetch2.Func
import com.tonyodev.fetch2.Request
import timber.log.Timber

/** Hears that a download request was queued. */
class EnqueueListener : Func<Request> {
    override fun call(result: Request) {
        Timber.d("download enqueued: ${result.id} ${result.file}")
    }
}

/** Hears that a download request could not be queued. */
class DownloadAnalytics : Func<com.tonyodev.fetch2.Error> {
    override fun call(result: com.tonyodev.fetch2.Error) {
        Timber.e("download enqueue failed: $result")
    }
}
