package enums

/** What a rich menu webhook answers with; Webhook stores the name (unknown names read as NONE). */
enum class WebhookActionType {
    NONE,
    CUSTOM_MESSAGE,
}
