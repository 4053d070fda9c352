/*
 * Keeps messages created at or after the cutoff date.
 */
package app.message.socket

import gochat.thai.app.data.entity.realm.MessageContent
import java.util.Date

class CreatedAfterFilter(private val date: Date?) : (MessageContent) -> Boolean {
    override fun invoke(message: MessageContent): Boolean {
        // A missing createTime counts as 0, so such a message passes only if the cutoff is at or
        // before the epoch.
        val timeMs = message.createTime?.time ?: 0L

        return timeMs >= date!!.time
    }
}
