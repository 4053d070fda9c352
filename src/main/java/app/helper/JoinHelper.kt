package app.helper

import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Func
import timber.log.Timber

/** Hears that a download request could not be queued. */
class JoinHelper : Func<Error> {
    override fun call(result: Error) {
        Timber.e("download enqueue failed: $result")
    }
}
