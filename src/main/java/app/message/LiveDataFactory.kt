package app.message

import androidx.lifecycle.MutableLiveData

/**
 * Makes the empty LiveData that a repository fills from its Realm store, at once or later from a
 * transaction. The store is named by the callers for readability; the LiveData keeps no reference
 * to it, so it does not hold the Realm open.
 */
object LiveDataFactory {
    @JvmStatic
    fun <T> create(@Suppress("UNUSED_PARAMETER") source: Any?): MutableLiveData<T> = MutableLiveData()
}
