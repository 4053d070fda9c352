package app.storage

/**
 * Access to the shared [UiText2] for callers that name it UiTextProvider.
 */
class UiTextProvider private constructor() {
    companion object {
        @JvmField
        val instanceLazy: Lazy<UiText2> = lazy { UiText2.instance }

        @get:JvmName("instanceValue")
        val instance: UiText2 get() = UiText2.instance

        @JvmStatic
        fun getInstance(): UiText2 = UiText2.instance
    }
}
