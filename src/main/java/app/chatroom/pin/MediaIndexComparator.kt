package app.chatroom.pin

import gochat.thai.app.data.entity.realm.ResultMedia
import java.util.Comparator

class MediaIndexComparator<T : ResultMedia>: Comparator<T> {
    /**
     * Orders media by indexMedia as ranked by compareValues.
     */
    override fun compare(p0: T, p1: T): Int {
        return compareValues(p0.indexMedia, p1.indexMedia)
    }
}
