/*
 * Orders messages by messageTimeStamp, smallest first when sorting ascending; a null message makes
 * the !! throw.
 */
package app.chatroom.adapter

import gochat.thai.app.data.entity.realm.MessageContent

 class MessageTimeComparator<T> : Comparator<MessageContent> {
    override fun compare(message: MessageContent?, message2: MessageContent?): Int {
        return compareValues(message!!.messageTimeStamp, message2!!.messageTimeStamp)
    }
}
