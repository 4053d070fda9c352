package app.linkify

/**
 * AutoLink Item
 */
data class AutoLinkItem(
    val startPoint: Int = 0,
    val endPoint: Int = 0,

    /** ข้อความที่จะเข้ายึดตำแหน่ง = MATCHER **/
    val originalText: String = "", // ข้อความตั้งต้น ( ไว้เทียบ )
    val transformedText: String = "", // ข้อความหลังปรับแต่ง ( ใช้แสดง )

    /** เงื่อนไขของแท็ก **/
    val mode: AutoLinkMode? = null,
    val textColor: Int? = null,
    val bgColor: Int? = null,
    val tag: Any? = null // ไว้ให้ Client ฝาก Object ไว้โยน Callback กลับไป
)
