/*
 * Orders media by orientation via compareValues, which puts a null orientation first.
 */
package app.chatroom.mediapreview

import app.chat.Media
import java.util.Comparator

class MediaOrderComparator: Comparator<Media> {

    override fun compare(o1: Media, o2: Media): Int {
        return compareValues(o1.orientation, o2.orientation)
    }
}
