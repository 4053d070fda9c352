/*
 * Groups rooms and message contents as the two lists of a chat backup.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room

@Keep
data class BackupFileChat(
    var rooms: List<Room>? = null,
    var messages: List<MessageContent>? = null
)
