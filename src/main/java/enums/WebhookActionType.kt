package enums

/** A webhook's action, read by name from Webhook._actionType (NONE when unknown). */
enum class WebhookActionType {
    NONE,
    CUSTOM_MESSAGE,
}
