/*
 * Pairs a socket id with a sign-in auth option, a sync time string and a numeric timestamp.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep
import app.chat.SignInOptionAuth

@Keep
class SocketIdResponse {
    var socketId: String?= null
    var authOption: SignInOptionAuth ?= null
    var syncTime: String?= null
    var timeStamp: Long?= null
}
