package enums

/** What a message event of a sync response does (MessageEventAction.event). */
enum class DeleteAction {
    DELETE_MESSAGE,
}
