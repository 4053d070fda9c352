/*
 * Holds a socket reply naming the joined session, its type and join time.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep
import model.SessionType

@Keep
class RoomJoinSocketResponse {
    var sessionType: SessionType ?= null
    var sessionId: String? = null
    var joinedTime: String? = null
}
