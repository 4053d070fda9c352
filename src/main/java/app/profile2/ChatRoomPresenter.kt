/*
 * Reverses the arguments to compareValues so a later messageTimeStamp sorts first, as
 * LinksLoadHandler needs before grouping.
 */
package app.profile2

import gochat.thai.app.data.entity.realm.MessageContent

// Orders messages newest first
class ChatRoomPresenter : Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        return compareValues(o2.messageTimeStamp, o1.messageTimeStamp)
    }
}
