package app.linkify

import app.model.MentionType

/**
 * Auto Link Type ที่ใช้ Template mention
 */
data class MentionTextProcessor(
    // ข้อความตั้งต้น
    override val originalText: String? = null,
    // ข้อความที่ใช้แสดง
    override val transformedText: String,
    val mentionId: String? = null,
    // ระบุ Offset เพื่อแจ้ง Position
    val mentionOffset: Int? = null,
    // ความยาว
    val mentionLength: Int? = null,
    // ระบุชนิดของ Mention
    val mentionType: MentionType,
    override val mode: AutoLinkMode? = AutoLinkModeMention,
) : BaseTextProcessor(transformedText)
