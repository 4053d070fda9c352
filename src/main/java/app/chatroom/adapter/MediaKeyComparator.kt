/*
 * Orders Media by orientation; a null argument makes the !! throw.
 */
package app.chatroom.adapter

import app.chat.Media

class MediaKeyComparator<T> : Comparator<Media> {
    override fun compare(k: Media?, k2: Media?): Int {
        return compareValues(k!!.orientation, k2!!.orientation)
    }
}
