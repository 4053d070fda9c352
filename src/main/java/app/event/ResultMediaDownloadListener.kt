package app.event

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class ResultMediaDownloadListener(
    val keyCache: String = "",
    val mediaRefKey: String = "",
    val requestId: Int = 0,
    val percent: Int = 0,
    val filePath: String = "",
    val isFinished: Boolean = false,
    val isCancel: Boolean = false,
    val isError: Boolean = false,
    /** A failed download's Fetch error code (Error.value), else null. */
    val errorCode: Int? = null,
)
