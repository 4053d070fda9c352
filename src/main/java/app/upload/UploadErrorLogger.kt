package app.upload

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object UploadErrorLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // A non-Throwable argument makes this cast throw.
        val error = t as Throwable
        Timber.e(error.message)
    }
}
