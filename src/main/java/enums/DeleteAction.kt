package enums

/** What a message event of a sync response does (MessageEventAction.event). */
enum class DeleteAction {
    DELETE_MESSAGE,
    DELETE_MEDIA, CANCEL_MEDIA, CANCEL_MESSAGE, UN_SEND, REMOVE, UPDATE, ENABLE_SELECTION,
}
