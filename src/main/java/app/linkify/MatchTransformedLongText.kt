package app.linkify

/**
 * ผลลัพธ์ข้อความหลังแปลง
 */
data class MatchTransformedLongText(
    val textResult: CharSequence,
    val isTransform: Boolean,
)
