/*
 * Mutable holder for auth, user, time and paging values, each null unless set.
 */
package gochat.thai.app.data.socket.request

import androidx.annotation.Keep

/**
 * Code shrinkers must not strip or rename this class, so its field names stay as written.
 */
@Keep
data class AuthSocketRequest(
    var auth: String? = null,
    var userId: String? = null,
    var dateTime: String? = null,
    var syncTime: String? = null,
    var page: Int? = null,
    var limit: Int? = null
)
