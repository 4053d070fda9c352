/*
 * Orders mention tags by ascending mentionOffset through compareValues; a null tag throws at the
 * !! check.
 */
package app.ui

import gochat.thai.app.data.entity.realm.MentionTag
import java.util.Comparator

class MentionOffsetComparator<T> : Comparator<MentionTag> {
    override fun compare(
        mention1: MentionTag?,
        mention2: MentionTag?
    ): Int {
        return compareValues(
            mention1!!.mentionOffset,
            mention2!!.mentionOffset
        )
    }
}
