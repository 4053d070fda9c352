/*
 * Records when a session was left, kicked from, joined, pending or deleted; sessionId starts as an
 * empty string, each Date as null.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep
import java.util.Date

@Keep
class RoomTimeUpdateResponse {
    var sessionId: String? = ""
    var leaveTime: Date ?= null
    var kickedTime: Date ?= null
    var joinedTime: Date ?= null
    var pendingTime: Date ?= null
    var groupDeletedTime: Date ?= null
}
