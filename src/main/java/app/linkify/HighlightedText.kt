package app.linkify

/**
 * ข้อความที่จะ Highlight ให้ขึ้นโทนสี
 */
data class HighlightedText(
    val text: String,
    val textColor: Int?,
    val bgColor: Int?,
)
