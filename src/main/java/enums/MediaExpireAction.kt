package enums

/**
 * The expiry states of a media item (ChatMessageAdapter.getMediaExpireState). The order counts:
 * the selection bar's confirm (ActionClickListener2) lets the states of ordinal 0, 2 and 3 through
 * and marks the others' media as expired.
 */
enum class MediaExpireAction {
    MEDIA_NOT_EXPIRE,
    MEDIA_NOT_SHOW_EXPIRE,
    MEDIA_SHOW_EXPIRE,
    MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED,
    MEDIA_EXPIRE,
    MEDIA_CAN_SELECTED;

    /** The names the list's selection (ChatMessageAdapter) reads the same states under. */
    companion object {
        /** A tapped message: expiring media not yet shown expired beside selectable ones (warned, chosen). */
        val EXPIRED_IMAGE get() = MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED
        /** A tapped message whose only media expire unseen (warned, not chosen). */
        val EXPIRED_VIDEO get() = MEDIA_NOT_SHOW_EXPIRE
        val EXPIRED_THUMB get() = MEDIA_CAN_SELECTED
        val FORCE_EXPIRE get() = MEDIA_NOT_EXPIRE
        /** The pressed media of onItemAction: expired (warned) or not (chosen). */
        val SHOW_DIALOG get() = MEDIA_EXPIRE
        val SHOW_PROGRESS get() = MEDIA_NOT_EXPIRE
    }
}
