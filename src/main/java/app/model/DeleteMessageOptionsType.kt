package app.model

/** The choices of the delete-message dialog. */
enum class DeleteMessageOptionsType {
    DELETE_FOR_EVERYONE,
    DELETE_FOR_ME,
    DELETE_FOR_EVERYONE_GROUP,
    DELETE_FOR_ME_AND_EVERYONE,
    DELETE_FOR_ME_AND_FRIEND,
    DELETE_FOR_ME_ONLY,
    DELETE_CANCEL,
}
