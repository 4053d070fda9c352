/*
 * Wraps a call outcome as a success flag, an optional Msg and optional typed data; the covariant
 * out T lets a Results of a subtype be used where a Results of its supertype is expected.
 */
package result

import gochat.thai.app.data.remote.model.Msg

data class Results<out T>(val isSuccess: Boolean, val msg: Msg?, val data: T? = null) {
    object Factory {

        /**
         * Builds a success with a freshly constructed Msg and no data, so callers reading data get
         * null.
         */
        fun <T> success(): Results<T> {
            return Results(true, Msg())
        }
    }
}
