/*
 * Orders text processors by where they start so they can be applied from the beginning of the text
 * onward.
 */
package app.linkify

/**
 * ตัวเปรียบเทียบลำดับของ BaseTextProcessor ที่อิงจาก startOffset
 * เพื่อที่จะสามารถประมวลผล ไล่ตั้งต้นจากข้อความก่อน ไหลไปจนหมดข้อความ
 */
class AutoTextPriorityComparator : Comparator<BaseTextProcessor> {

    override fun compare(first: BaseTextProcessor, second: BaseTextProcessor): Int {
        // เทียบ Offset ของทั้งสอง
        val firstOffset = first.startOffset ?: (first as? MentionTextProcessor)?.mentionOffset ?: 0
        val secondOffset = second.startOffset ?: (second as? MentionTextProcessor)?.mentionOffset ?: 0

        val result = firstOffset.compareTo(secondOffset)

        return result
    }
}
