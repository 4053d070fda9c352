/*
 * Gives shared helpers that read and write the encrypted cache preferences, which come from Koin
 * on first use. getString2 and putString2 store under worker_ plus an id, while all other methods
 * use the key as given. Entries written one way are therefore not seen the other way.
 */
package app.storage

import org.koin.java.KoinJavaComponent

class WorkerCache private constructor() {

    private val cacheLazy: Lazy<CachePreferences> = KoinJavaComponent.inject(CachePreferences::class.java)

    val cache: CachePreferences get() = cacheLazy.value

    /**
     * Missing keys read as 0 here and as false in getBoolean2.
     */
    fun getInt2(key: String): Int {
        return cache.getPreferences().getInt(key, 0)
    }

    fun getBoolean2(key: String): Boolean {
        return cache.getPreferences().getBoolean(key, false)
    }

    /**
     * The id fills the placeholder, so id 42 gives the key worker_42; a missing entry reads as an
     * empty string.
     */
    fun getString2(id: String): String {
        val key = "worker_{id}".replace("{id}", id)
        return cache.getPreferences().getString(key, "") ?: ""
    }

    /**
     * Takes the value before the key, unlike putBoolean2 and putString2.
     */
    fun putInt2(value: Int, key: String) {
        cache.getPreferences().edit()
            .putInt(key, value)
            .apply()
    }

    fun putBoolean2(key: String, value: Boolean) {
        cache.getPreferences().edit()
            .putBoolean(key, value)
            .apply()
    }

    fun putString2(id: String, value: String) {
        val key = "worker_{id}".replace("{id}", id)
        cache.getPreferences().edit()
            .putString(key, value)
            .apply()
    }

    /** A string stored under its raw key (the sticker download lists), or null. */
    fun getString(key: String): String? = cache.getPreferences().getString(key, null)

    /**
     * A null value removes the key, because SharedPreferences.Editor treats putString with null
     * that way.
     */
    fun putString(key: String, value: String?) {
        cache.getPreferences().edit()
            .putString(key, value)
            .apply()
    }

    /**
     * Takes the raw key, as removeWorker does.
     */
    fun remove2(key: String) {
        // An entry written by putString2 must be removed here with its prefixed key, such as
        // worker_42.
        cache.getPreferences().edit().remove(key).apply()
    }

    /** Its callers (the album's progress flags and media entries) write under the raw key. */
    fun removeWorker(id: String) = remove2(id)

    object WorkerCacheProvider {
        fun getInstance(): WorkerCache {
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): WorkerCache = instance

        @get:JvmName("sharedInstance")
        val instance: WorkerCache get() = WorkerCacheHolder.instance
    }

    /**
     * The holder object builds the single instance when it is first touched, and the private
     * constructor stops any other code from creating one.
     */
    object WorkerCacheHolder {
        val instance = WorkerCache()
    }

}
