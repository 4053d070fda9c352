/*
 * Describes where a chat should jump to: a message id, its timestamp, a media id, a search index
 * and a JumpTarget. Equality covers all five fields. Every field has a default, so an instance
 * built with no arguments is JumpTarget.NONE with blank ids and zero numbers.
 */
package app.chat.queue

class JumpToMessage(
    val msgTargetId: String = "",
    val msgTargetTimestamp: Long = 0,
    val mediaIdTarget: String = "",
    val indexForSearch: Int = 0,
    val jumpTo: JumpTarget = JumpTarget.NONE,
) {
    override fun toString(): String {
        return "JumpToMessage(msgTargetId=$msgTargetId, msgTargetTimestamp=$msgTargetTimestamp, mediaIdTarget=$mediaIdTarget, indexForSearch=$indexForSearch, jumpTo=$jumpTo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JumpToMessage) return false

        if (msgTargetId != other.msgTargetId) return false
        if (msgTargetTimestamp != other.msgTargetTimestamp) return false
        if (mediaIdTarget != other.mediaIdTarget) return false
        if (indexForSearch != other.indexForSearch) return false
        if (jumpTo != other.jumpTo) return false

        return true
    }

    /**
     * Folds the five fields together in declaration order with the multiplier 31, in step with
     * equals, so equal instances hash alike. The Long timestamp goes through its own hashCode,
     * while the Int index is added directly.
     */
    override fun hashCode(): Int {
        var result = msgTargetId.hashCode()
        result = 31 * result + msgTargetTimestamp.hashCode()
        result = 31 * result + mediaIdTarget.hashCode()
        result = 31 * result + indexForSearch
        result = 31 * result + jumpTo.hashCode()
        return result
    }
}
