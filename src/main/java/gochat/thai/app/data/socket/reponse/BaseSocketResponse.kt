/*
 * Wraps a socket reply: status, code, message, session and sync fields sit around a payload of
 * type T held in data.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep

@Keep
class BaseSocketResponse<T> {
    var statusCode: String ?= null
    var data : T ?= null
    var code: String? = null
    var syncTime: String? = null
    var sessionId: String? = null
    var version: String? = null
    var message: String? = null
    var syncMsg: String? = null
}
