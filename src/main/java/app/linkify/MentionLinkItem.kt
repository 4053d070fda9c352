package app.linkify

import app.model.MentionType

/**
 * ข้อมูล Mention สำหรับสร้าง Link
 */
data class MentionLinkItem(
    val originalName: String,
    val mentionName: String, // แสดงให้ผู้ใช้เห็น
    val mentionId: String?,
    val mentionType: MentionType,
)
