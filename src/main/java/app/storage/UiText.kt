package app.storage

/**
 * The app's server-given UI texts, as the callers that name them UiText reach them: every access
 * gives the one shared [UiText2].
 */
object UiText {
    @get:JvmName("instanceValue")
    val instance: UiText2 get() = UiText2.instance

    @JvmStatic
    fun getInstance(): UiText2 = UiText2.instance

    object UiTextProvider {
        @JvmStatic
        fun getInstance(): UiText2 = UiText2.instance
    }
}
