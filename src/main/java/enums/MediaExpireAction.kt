package enums

/** The expiry states of a media item and what the viewer does about them. */
enum class MediaExpireAction {
    EXPIRED_IMAGE,
    EXPIRED_VIDEO,
    EXPIRED_THUMB,
    FORCE_EXPIRE,
    SHOW_DIALOG,
    SHOW_PROGRESS,
    MEDIA_NOT_SHOW_EXPIRE_AND_CAN_SELECTED,
    MEDIA_SHOW_EXPIRE,
    MEDIA_NOT_SHOW_EXPIRE,
    MEDIA_EXPIRE,
    MEDIA_NOT_EXPIRE,
    MEDIA_CAN_SELECTED,
}
