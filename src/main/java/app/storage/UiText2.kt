/*
 * Gives one shared entry point for UI text lookups and forwards every call to a UiTextStore that
 * Koin supplies on first use. The private constructor leaves UiTextHolder as the only creator, and
 * every accessor returns that one instance.
 */
package app.storage

import org.koin.java.KoinJavaComponent

class UiText2 private constructor() {

    /**
     * inject defers the Koin lookup until the store is first used, so Koin must be started before
     * any text is read, not before this object is created.
     */
    private val uiTextLazy: Lazy<UiTextStore> = KoinJavaComponent.inject(UiTextStore::class.java)

    private val uiTextStore: UiTextStore get() = uiTextLazy.value

    fun getStore(): UiTextStore = uiTextStore

    /**
     * Both arguments are resource ids: the first names the preference key and the second the
     * default text, with 0 giving an empty default.
     */
    fun getString(tagRes: Int, defaultRes: Int): String {
        return uiTextStore.resolveText(tagRes, defaultRes)
    }

    /** The same lookup under the other names its callers use. */
    fun resolveText(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    fun getText(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    fun text(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    fun getValue(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    fun getTextFromResource(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    fun getStringFromBundle(resId: Int, dataResId: Int): String = getString(resId, dataResId)

    /**
     * Skips the resource lookup and reads the stored text under key directly.
     */
    fun getStringOrDefault(key: String, defaultText: String): String {
        return uiTextStore.readPreference(key, defaultText)
    }

    object UiTextProvider {
        fun getInstance(): UiText2 {
            return INSTANCE.value
        }

    }

    /**
     * Wraps the holder in a lazy so that the shared instance is built on the first request from
     * any accessor.
     */
    companion object {
        private val INSTANCE = lazy { UiTextHolder.INSTANCE }

        /** The lazy holder itself, for callers that keep a reference to it. */
        @JvmField
        val lazyInstance: Lazy<UiText2> = INSTANCE

        /** The shared instance, as most callers reach it. */
        @get:JvmName("instanceValue")
        val instance: UiText2 get() = INSTANCE.value

        @JvmStatic
        fun getInstance(): UiText2 = INSTANCE.value
    }

    object UiTextHolder {
        val INSTANCE = UiText2()
    }

}
