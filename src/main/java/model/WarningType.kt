package model

/** The warnings shown when picking or sending media, files, links or text over a limit. */
enum class WarningType {
    ERROR_TO_SELECT_IMAGE,
    ERROR_PASS_LIMIT_90,
    ERROR_PULL_IMAGE,
    ERROR_MORE_50_LINK,
    ERROR_FILE_NO_EXIST,
    VIDEO_EXPIRE,
    SELECTED_OVER_FIFTY_ITEMS,
    ERROR_LIMIT_MEDIA,
    ERROR_LIMIT_FILE,
    ERROR_LIMIT_TEXT,
}
