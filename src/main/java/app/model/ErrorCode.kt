package app.model

/**
 * An error code the server puts on an album or group reply, matched by name ignoring case;
 * UNKNOWN for anything else. AlbumDetailViewModel dispatches on the ordinal, so keep this order.
 */
enum class ErrorCode {
    UNKNOWN,
    NOT_MEMBER_IN_GROUP,
    GROUP_NOT_FOUND,
    ALBUM_ERROR_CODE_005,
    ALBUM_ERROR_CODE_002,
    ALBUM_ERROR_CODE_004,
    ALBUM_ERROR_CODE_003,
    GENERAL_ERROR_002;

    companion object {
        @JvmStatic
        fun fromCode(code: String?): ErrorCode = entries.firstOrNull { it.name.equals(code, true) } ?: UNKNOWN

        @JvmStatic
        fun fromValue(code: String?): ErrorCode = fromCode(code)

        @JvmStatic
        fun fromString(code: String?): ErrorCode = fromCode(code)
    }
}
