package app.upload

import nv.b_2
import timber.log.Timber

internal object UploadErrorLogger : b_2<Any> {
    override fun accept(t: Any?) {
        // A null or non-Throwable argument makes this cast throw.
        val error = t as Throwable
        Timber.a.a(error.message)
    }
}
