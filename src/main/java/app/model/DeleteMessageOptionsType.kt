package app.model

/** The choices of the delete-message dialog. */
enum class DeleteMessageOptionsType {
    DELETE_FOR_EVERYONE,
    DELETE_FOR_ME,
    DELETE_FOR_EVERYONE_GROUP,
    DELETE_FOR_ME_AND_FRIEND,
    DELETE_CANCEL;

    companion object {
        /** The names the dialog's callers give the scopes that the dialog reads as DELETE_FOR_EVERYONE and DELETE_FOR_ME. */
        @JvmField val DELETE_FOR_ME_AND_EVERYONE = DELETE_FOR_EVERYONE
        @JvmField val DELETE_FOR_ME_ONLY = DELETE_FOR_ME
    }
}
