package constants

/**
 * The notification channels the chat worker posts to: each type has its own channel and its own
 * notification id, so one session keeps one notification per type.
 */
enum class NotificationType(val channelId: String, val channelName: String, val notificationId: Int) {
    SYSTEM("channel_system", "System", 1),
    CHAT("channel_chat", "Chat", 2),
    DESTRUCT("channel_destruct", "Self-destruct chat", 3),
}
