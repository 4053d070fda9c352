/*
 * Base auto-link processor holding the display text for AutoTextProcessor, with overridable
 * originalText and mode and mutable start and end offsets that stay null until assigned.
 */
package app.linkify

import gochat.thai.app.presentation.customview.auto_link.AutoTextProcessor

/**
 * ตัวประมวลผลข้อความที่โดน Auto Link
 */
open class BaseTextProcessor(open val transformedText: String) : AutoTextProcessor {

    /** ข้อความที่จะเข้ายึดตำแหน่ง = MATCHER **/
    open val originalText: String? = null

    /** Offset ตำแหน่งของ Match **/
    var startOffset: Int? = null
    var endOffset: Int? = null

    /** เงื่อนไขของแท็ก **/
    open val mode: AutoLinkMode? = null

    // ข้อความหลังปรับแต่ง ( ใช้แสดง )
    final override fun transformedText(): String {
        return transformedText
    }
}
